/*
 * Downloads a survey in several languages, stores it locally and emits the survey id when done. go
 * fetches one survey per language and merges them, then runs an ordered chain: fetch the advanced
 * logic, fetch the theme, build the Survey objects and collectors, download fonts, extract image
 * tags, and save. The steps share state through instance fields. makeSurveys fills mSurveyList and
 * mCollectors, rakeImageTags fills mImageFiles, and saveToLocalStore reads all three, so the chain
 * order must be kept. A survey already in the local store skips the whole chain.
 */
package com.calrelor.anywhere.repository;

import android.content.res.Resources;

import com.calrelor.anywhere.R;
import com.calrelor.anywhere.services.AdvancedLogicService;
import com.calrelor.anywhere.services.SurveyService;
import com.calrelor.anywhere.services.ThemeService;
import com.calrelor.baselib.model.SmException;
import com.calrelor.coreext.data.LocaleHelper;
import com.calrelor.coreext.data.LocaleTitle;
import com.calrelor.coreext.data.LocalizedData;
import com.calrelor.coreext.data.Survey;
import com.calrelor.coreext.data.model.SmAdvancedLogics;
import com.calrelor.coreext.data.model.SmCollector;
import com.calrelor.coreext.data.model.SmDataSurvey;
import com.calrelor.coreext.data.model.SmFont;
import com.calrelor.coreext.data.model.SmTheme;
import com.calrelor.coreext.services.DownloadFontService;
import com.calrelor.coreext.services.FontHelper;
import com.calrelor.coreext.services.FontService;
import com.calrelor.nre.ui.theme.ImageNotAvailableDrawables;
import com.calrelor.nre.util.Collectionz;
import com.calrelor.nre.util.ImageFiles;
import com.calrelor.nre.util.ImageTagRaker;
import com.calrelor.nre.util.Strings;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

class SurveyDownloader {

    @Inject LocalSurveyStore mLocalStore;

    @Inject
    SurveyService mSurveyService;

    @Inject
    SurveyDownloaderMerger mMerger;

    @Inject
    ImageTagRaker mImageTagRaker;

    @Inject
    AdvancedLogicService mAdvanceLogicService;

    @Inject
    ThemeService mThemeService;

    @Inject
    LocaleHelper mLocaleHelper;

    @Inject
    FontService mFontService;

    @Inject
    DownloadFontService mDownloadFontService;

    @Inject
    ImageNotAvailableDrawables mImageNotAvailableDrawables;

    @Inject
    FontHelper mFontHelper;

    /**
     * Set on each go call and used by later steps in error messages, in image files and as the
     * emitted result.
     */
    private String mSurveyId;
    /**
     * Set to the first language this instance handles and never reset, so it stays the default
     * across later go calls on the same instance.
     */
    private String mDefaultLanguageId;
    /**
     * Built in rakeImageTags and handed to the store on save.
     */
    private ImageFiles mImageFiles;
    /**
     * Filled by makeSurveys with the default-language survey first; null until then.
     */
    private List<Survey> mSurveyList;
    /**
     * Filled by makeSurveys from the first merged survey's collectors.
     */
    private List<SurveyCollector> mCollectors;

    @Inject
    SurveyDownloader() {
    }

    /**
     * Same as the three-argument form with no prefetched survey, so every language is requested
     * from the service.
     */
    Observable<String> go(String surveyId, List<String> languageIds) {
        return go(surveyId, languageIds, null);
    }

    Observable<String> go(String surveyId, List<String> languageIds, SmDataSurvey defaultSurvey) {
        mSurveyId = surveyId;

        // Checked before any network work; if the survey is present, the id is emitted at once and
        // mDefaultLanguageId is left unchanged.
        if (mLocalStore.getSurvey(surveyId) != null) {
            // survey is already downloaded
            return Observable.just(surveyId);
        }

        List<Observable<SmDataSurvey>> list = new ArrayList<>();
        for (final String languageId : languageIds) {
            // True only for the first language this instance handles, for example "en" in ["en",
            // "fr"] on a fresh downloader; the flag is also passed on to the survey service.
            final boolean isDefaultSurvey = (mDefaultLanguageId == null);
            Observable<SmDataSurvey> o = null;

            if (isDefaultSurvey) {
                mDefaultLanguageId = languageId;
                // A supplied survey replaces the download only for the default language; every
                // other language is still fetched.
                if (defaultSurvey != null) {
                    // a default survey was passed in, use it instead of downloading it again
                    o = Observable.just(defaultSurvey);
                }
            }

            if (o == null) {
                // The requested languageId is written onto the result because makeSurveys compares
                // it with mDefaultLanguageId and uses it to find the locale.
                o = mSurveyService.getSurvey(surveyId, languageId, isDefaultSurvey)
                        .map(new Function<SmDataSurvey, SmDataSurvey>() {
                            @Override public SmDataSurvey apply(final SmDataSurvey survey) throws Exception {
                                // set the languageId the survey was requested with
                                survey.survey.languageId = languageId;
                                return survey;
                            }
                        });
            }
            // Each entry is one language's survey source, in languageIds order.
            list.add(o);
        }

        // The merger combines the per-language sources into one list emission; each later step
        // receives the previous step's output, and an error from any step ends the chain with that
        // error.
        return mMerger.merge(list)
                .flatMap(new Function<List<SmDataSurvey>, ObservableSource<SurveyDataHolder>>() {
                    @Override public ObservableSource<SurveyDataHolder> apply(
                            @io.reactivex.annotations.NonNull List<SmDataSurvey> smDataSurveys) throws Exception {
                        return fetchAdvanceLogic(smDataSurveys);
                    }
                })
                .flatMap(new Function<SurveyDataHolder, ObservableSource<SurveyDataHolder>>() {
                    @Override public ObservableSource<SurveyDataHolder> apply(SurveyDataHolder survey) throws Exception {
                        return fetchTheme(survey);
                    }
                })
                .map(new Function<SurveyDataHolder, SurveyDataHolder>() {
                    @Override public SurveyDataHolder apply(@io.reactivex.annotations.NonNull SurveyDataHolder surveyDataHolder) throws Exception {
                        return makeSurveys(surveyDataHolder);
                    }
                })
                .flatMap(new Function<SurveyDataHolder, ObservableSource<String>>() {
                    @Override public ObservableSource<String> apply(@io.reactivex.annotations.NonNull SurveyDataHolder surveyDataHolder) throws Exception {
                        return fetchFonts(surveyDataHolder);
                    }
                })
                .flatMap(new Function<String, Observable<String>>() {
                    @Override public Observable<String> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return rakeImageTags();
                    }
                })
                .flatMap(new Function<String, ObservableSource<String>>() {
                    @Override public ObservableSource<String> apply(@io.reactivex.annotations.NonNull String s) throws Exception {
                        return saveToLocalStore();
                    }
                });
    }

    /**
     * Final step; it reads the fields set by makeSurveys and rakeImageTags, and a null result from
     * the store becomes an SmException error instead of the id.
     */
    private Observable<String> saveToLocalStore() {
        if (mLocalStore.saveSurveyAndContents(mSurveyList, mCollectors, mImageFiles) == null) {
            return Observable.error(new SmException("fail to save survey: " + mSurveyId + " to local store", null, false));
        }

        return Observable.just(mSurveyId);
    }

    /**
     * The first merged survey decides whether advanced branching exists and which survey id to
     * query; the service's EMPTY sentinel is stored as null so later code sees no logic.
     */
    private Observable<SurveyDataHolder> fetchAdvanceLogic(final List<SmDataSurvey> list) {
        if (list.get(0).survey.hasAdvancedBranching) {
            return mAdvanceLogicService.getLogic(list.get(0).survey.surveyId).map(new Function<SmAdvancedLogics, SurveyDataHolder>() {
                @Override public SurveyDataHolder apply(SmAdvancedLogics smAdvancedLogics) throws Exception {
                    return new SurveyDataHolder(list, smAdvancedLogics == SmAdvancedLogics.EMPTY ? null : smAdvancedLogics);
                }
            });
        } else {
            return Observable.just(new SurveyDataHolder(list, null));
        }
    }

    /**
     * A theme is fetched only when the first survey's design settings name a non-empty themeId; an
     * EMPTY theme leaves holder.theme null, as does the branch that fetches nothing.
     */
    private Observable<SurveyDataHolder> fetchTheme(final SurveyDataHolder holder) {
        SmDataSurvey survey = holder.list.get(0);
        if (survey.survey.designSettings != null &&
                survey.survey.designSettings.theme != null &&
                !Strings.isEmpty(survey.survey.designSettings.theme.themeId)) {

            return mThemeService.getTheme(survey.survey.designSettings.theme.themeId).map(new Function<SmTheme, SurveyDataHolder>() {
                @Override public SurveyDataHolder apply(@io.reactivex.annotations.NonNull SmTheme theme) throws Exception {
                    return theme != SmTheme.EMPTY ? holder.setTheme(theme) : holder;
                }
            });
        } else {
            return Observable.just(holder);
        }
    }

    /**
     * Builds the locale titles and one Survey per language, with the default language first in
     * both lists. Example: merged languages fr, en, de with default en give titles and surveys in
     * the order en, fr, de. If the first survey has no collectors it throws SmException, which
     * ends the chain as an error before any font or image work.
     */
    private SurveyDataHolder makeSurveys(SurveyDataHolder holder) throws SmException {
        // All titles are collected before any Survey is built because every Survey receives the
        // full title list.
        List<LocaleTitle> localeTitles = new ArrayList<LocaleTitle>();
        for (SmDataSurvey smSurvey : holder.list) {
            LocaleTitle localeTitle = LocaleTitle.fromSmSurvey(smSurvey.survey);
            if (localeTitle.languageId.equals(mDefaultLanguageId)) {
                localeTitles.add(0, localeTitle);
            } else {
                localeTitles.add(localeTitle);
            }
        }

        mSurveyList = new ArrayList<Survey>();

        for (SmDataSurvey smSurvey : holder.list) {
            // Each survey gets date and time hints from resources for its own language's locale.
            Locale locale = mLocaleHelper.findLocaleByLanguageId(smSurvey.survey.languageId);

            Survey survey = new Survey().init(smSurvey, localeTitles, holder.logic, holder.theme, makeLocalizedData(locale));

            if (survey.getLanguageId().equals(mDefaultLanguageId)) {
                mSurveyList.add(0, survey);
            } else {
                mSurveyList.add(survey);
            }
        }

        // Collectors are taken only from the first merged survey.
        mCollectors = new ArrayList<SurveyCollector>();

        if (Collectionz.isEmpty(holder.list.get(0).collectors)) {
            throw new SmException("The survey " + mSurveyId + " doesn't have any valid collector", null, false);
        } else {
            for (final SmCollector c : holder.list.get(0).collectors) {
                mCollectors.add(new SurveyCollector(c.metadata.collectorId, c.name));
            }
        }

        return holder;
    }

    /**
     * Needs mSurveyList from makeSurveys; mImageFiles is created even when nothing is raked, so
     * saveToLocalStore has one to save.
     */
    private Observable<String> rakeImageTags() {
        mImageFiles = new ImageFiles(mSurveyId, mImageNotAvailableDrawables.getDrawableResource());

        List formattables = Survey.getAllHtmlFormattable(mSurveyList);
        // With no HTML-formattable content the raker is skipped and the id is emitted directly.
        if (formattables.isEmpty()) {
            return Observable.just(mSurveyId);
        }

        // The raker's own result is discarded; only the survey id moves on.
        return mImageTagRaker.rake(formattables, mImageFiles).map(new Function<Object, String>() {
            @Override public String apply(@io.reactivex.annotations.NonNull Object htmlFormattables) throws Exception {
                return mSurveyId;
            }
        });
    }

    /**
     * Font work is best effort: failures in the font lookup or in a download are logged and
     * replaced with empty results. Those errors therefore never end the chain, and this step emits
     * an empty string that the image step ignores.
     */
    private Observable<String> fetchFonts(final SurveyDataHolder holder) {
        Set<String> fontNames = mFontHelper.getDownloadList(holder.theme);
        // No fonts to fetch: emit one empty string so the next flatMap still runs once.
        if (fontNames.isEmpty()) {
            return Observable.just("");
        }

        List<Observable<String>> downloadList = new ArrayList<>();
        for (final String fontName : fontNames) {
            Observable<String> fetchFont = mFontService.getFont(new SmFont.Input(fontName))
                    .onErrorResumeNext(new Function<Throwable, ObservableSource<List<SmFont>>>() {
                        @Override public ObservableSource<List<SmFont>> apply(@NonNull Throwable throwable) throws Exception {
                            Timber.e("Failed to fetch font info for: %s", fontName);
                            return Observable.just(new ArrayList<SmFont>());
                        }
                    })
                    .flatMap(new Function<List<SmFont>, ObservableSource<String>>() {
                        @Override public ObservableSource<String> apply(@NonNull List<SmFont> smFonts) throws Exception {
                            if (Collectionz.isEmpty(smFonts)) {
                                return Observable.just("");
                            }

                            List<Observable<String>> fontDownloadList = new ArrayList<>();
                            // One download per returned font variant; all of them go through the
                            // merger and their results are dropped.
                            for (final SmFont smFont : smFonts) {
                                Observable<String> downloadContent = mDownloadFontService.downloadFont(smFont)
                                        .onErrorResumeNext(new Function<Throwable, ObservableSource<String>>() {
                                            @Override public ObservableSource<String> apply(@NonNull Throwable throwable) throws Exception {
                                                Timber.e("Failed to download font: %s %s", smFont.name, smFont.variant);
                                                return Observable.just("");
                                            }
                                        });
                                fontDownloadList.add(downloadContent);
                            }

                            return mMerger.merge(fontDownloadList).flatMap(new Function<List<String>, ObservableSource<String>>() {
                                @Override public ObservableSource<String> apply(@NonNull List<String> strings) throws Exception {
                                    return Observable.just("");
                                }
                            });
                        }
                    });

            downloadList.add(fetchFont);
        }

        // Collapses all per-font results into a single empty-string emission; the next step uses
        // only the fact that something was emitted, not the value.
        return mMerger.merge(downloadList).flatMap(new Function<List<String>, ObservableSource<String>>() {
            @Override public ObservableSource<String> apply(@NonNull List<String> strings) throws Exception {
                return Observable.just("");
            }
        });
    }

    /**
     * Reads the three hint strings from resources resolved for the given locale, so the hints
     * follow the survey's language, and wraps them together with that locale.
     */
    private LocalizedData makeLocalizedData(Locale locale) {
        Resources res = mLocaleHelper.getLocaleResources(locale);

        String monthDayYearHint = res.getString(R.string.date_hint_month_day_year);
        String dayMonthYearHint = res.getString(R.string.date_hint_day_month_year);
        String timeHint = res.getString(R.string.time_hint);

        return new LocalizedData(monthDayYearHint, dayMonthYearHint, timeHint, locale);
    }
}
