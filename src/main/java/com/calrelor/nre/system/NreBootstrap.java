/*
 * Builds the ordered list of startup entries that a Bootstrap runner uses: the RxJava and Timber
 * entries from the foundation library, then two inline entries. The first inline entry initializes
 * Iconics with the injected Context and registers the Mateo icon font. The second installs a
 * global ViewPump with a Calligraphy interceptor, so inflated views get a default font and honor
 * the fontPath attribute. The inline entries read mContext only when start runs, so injection must
 * finish before any entry is started.
 */
package com.calrelor.nre.system;

import android.content.Context;

import com.mikepenz.iconics.Iconics;
import com.calrelor.foundation.system.Bootstrap;
import com.calrelor.foundation.system.Config;
import com.calrelor.foundation.system.RxJavaBootstrapEntry;
import com.calrelor.foundation.system.TimberBootstrapEntry;
import com.calrelor.nre.R;
import com.calrelor.nre.fonts.CalreLorMateo;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;
import io.github.inflationx.viewpump.ViewPump;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NreBootstrap implements Bootstrap {

    /**
     * Set by field injection after the constructor returns, and package-visible so the members
     * injector can assign it directly; null until then.
     */
    @Inject Context mContext;

    @Inject public NreBootstrap() {}

    @Override
    public List<Entry> getEntries() {

        List<Entry> entries = new ArrayList<>();

        // RxJava
        entries.add(new RxJavaBootstrapEntry());

        // Timber
        entries.add(new TimberBootstrapEntry());

        // Iconics, register the Mateo font
        entries.add(new Entry() {
            @Override
            public String getId() {
                return "Iconics";
            }

            @Override
            public void start(Config.Build build, Config.Environment env) {
                // Initialization comes first so the library holds a context before the font is
                // added.
                Iconics.init(mContext);
                Iconics.registerFont(new CalreLorMateo()); // font: Mateo
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });

        // Set default font for the whole app, and pass in defined custom attribute: fontPath
        entries.add(new Entry() {
            @Override
            public String getId() {
                return "ViewPump";
            }

            @Override
            public void start(Config.Build build, Config.Environment env) {
                // The default font path points into the app's assets, and R.attr.fontPath lets a
                // single view in a layout override that default.
                final CalligraphyConfig config = new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/Regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build();
                // Replaces any earlier ViewPump setup process-wide; only views inflated through a
                // ViewPump-wrapped context pass through the interceptor.
                ViewPump.init(new ViewPump.Builder()
                    .addInterceptor(new CalligraphyInterceptor(config))
                    .build());
            }

            @Override
            public int getVersion() {
                return 1;
            }
        });

        return entries;
    }
}
