/*
 * Shows a bitmap in a fragment added over the activity's content, and puts the activity's
 * orientation back when it is closed. The nested Launcher gets a new dialog from its provider and
 * stores the bitmap on it before the add transaction commits, so onCreateView can place it in the
 * ImageView. It then saves the requested orientation and switches to sensor rotation; dismiss
 * undoes both. The dialog's close button calls dismiss on its injected Launcher.
 */
package com.calrelor.nre.ui.view;

import android.app.Dialog;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.calrelor.nre.R;

import javax.inject.Inject;
import javax.inject.Provider;

public class ImageGalleryDialog extends DialogFragment {

    public static class Launcher {

        /**
         * Requested orientation saved by launch and restored by dismiss.
         */
        private int origOrientation;
        /**
         * Non-null from launch until dismiss; isVisible reports this field, not the fragment's own
         * state.
         */
        private ImageGalleryDialog dialog;
        @Inject
        Provider<ImageGalleryDialog> dialogProvider;
        @Inject
        AppCompatActivity activity;
        @Inject
        FragmentManager fragmentManager;

        @Inject
        public Launcher() {
        }

        public void launch(Bitmap bitmap) {

            dialog = dialogProvider.get();
            dialog.setBitmap(bitmap);
            origOrientation = activity.getRequestedOrientation();
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);

            // Adding into android.R.id.content lets the fragment cover the whole content area.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
            transaction
                    .add(android.R.id.content, dialog)
                    .addToBackStack(null)
                    .commit();
        }

        public void dismiss() {
            // The null check makes a second dismiss, or a dismiss before any launch, do nothing.
            if (dialog != null) {
                dialog.dismiss();
                activity.setRequestedOrientation(origOrientation);
                dialog = null;
            }
        }

        public boolean isVisible() {
            return dialog != null;
        }
    }

    @Inject
    Launcher launcher;
    Bitmap bitmap;

    @Inject
    public ImageGalleryDialog() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.nre_dialog_image_gallery, container, false);
        ((ImageView)view.findViewById(R.id.gallery_image)).setImageBitmap(bitmap);

        view.findViewById(R.id.abort_button_container).setOnClickListener(v -> launcher.dismiss());
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature must be requested before the dialog's content view is set, so it is
        // requested here on the fresh dialog.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    /**
     * Must be called before the view is created, because onCreateView reads the field once.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
