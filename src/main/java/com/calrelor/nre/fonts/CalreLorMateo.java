/*
 * Supplies an icon font to the Iconics library. Each Icon constant pairs a name with one glyph
 * character in a TTF asset, and the outer class answers the library's lookups by key, character
 * map, prefix and typeface. Icon.getTypeface lazily creates one shared outer instance.
 * getCharacters builds the name-to-character map from the enum once and caches it.
 * getTypeface(Context) loads the font asset once and keeps it in a static field that every
 * instance shares.
 */
package com.calrelor.nre.fonts;

import android.content.Context;
import android.graphics.Typeface;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.ITypeface;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;

public class CalreLorMateo implements ITypeface {

    /**
     * Resolved under the "fonts/" assets folder by getTypeface(Context), so the asset read is
     * fonts/Mateo.ttf.
     */
    private static final String TTF_FILE = "Mateo.ttf";

    /**
     * Static cache for the loaded font, shared by all instances. It stays null until a load
     * succeeds, so after a failed load the next call tries again.
     */
    private static Typeface typeface = null;

    /**
     * Static name-to-character map, null until the first getCharacters call fills it.
     */
    private static HashMap<String, Character> mChars;

    /**
     * The quote and backslash characters are named here so the smm_play_left and smm_calendar
     * constants avoid escaped literals inline.
     */
    static final char QUOTE = '\'';
    static final char BACKSLASH = '\\';

    /**
     * Simple wrapper around an {@link Enum} to obtain a character from a font mapping.
     *
     * The {@link Enum} must be used to define a mapping between the name of the {@link Enum} and the unicode character.
     */
    public enum Icon implements IIcon {
        // @formatter:off
        smm_play('¤'),
        smm_check('3'),
        smm_comment_filled('w'),
        smm_repeat2('ƒ'),
        smm_FBmessenger('Ð'),
        smm_smiley_filled('‰'),
        smm_like_filled('Ï'),
        smm_heart_filled('Ù'),
        smm_heart_outline('Ú'),
        smm_star_filled('Š'),
        smm_star_outline('Û'),
        smm_survey_score('õ'),
        smm_user_filled('Ø'),
        smm_video('•'),
        smm_arrow_tail_left('['),
        smm_arrow_tail_right(']'),
        smm_arrow_tail_up('{'),
        smm_arrow_tail_down('}'),
        smm_arrow_next('é'),
        smm_arrow_tail_dash('è'),
        smm_caret_right('ÿ'),
        smm_caret_left('Æ'),
        smm_caret_up('Ÿ'),
        smm_caret_down('á'),
        smm_arrow_triangle_up('Œ'),
        smm_arrow_triangle_down('œ'),
        smm_arrow_filled_up('—'),
        smm_arrow_filled_down('–'),
        smm_arrow_filled_left('“'),
        smm_arrow_filled_right('”'),
        smm_logo('÷'),
        smm_x_thin('å'),
        smm_x_thick('*'),
        smm_add_circle('+'),
        smm_delete_circle('-'),
        smm_warning('!'),
        smm_cart('$'),
        smm_add('&'),
        smm_lock('('),
        smm_unlock(')'),
        smm_more('.'),
        smm_logic_skip('ﬂ'),
        smm_print('/'),
        smm_check_circle('2'),
        smm_check2('4'),
        smm_bell(':'),
        smm_help('?'),
        smm_cloud('C'),
        smm_x_circle('D'),
        smm_eye('E'),
        smm_world('G'),
        smm_home('H'),
        smm_inbox('I'),
        smm_key('K'),
        smm_email('M'),
        smm_feed('N'),
        smm_briefcase('O'),
        smm_export('R'),
        smm_star('S'),
        smm_truck('X'),
        smm_healthcare('Y'),
        smm_piechart_breakout('Z'),
        smm_flag('^'),
        smm_dash('_'),
        smm_upload('c'),
        smm_copyright('©'),
        smm_cancel('d'),
        smm_bolt('e'),
        smm_people('f'),
        smm_info('i'),
        smm_heart('k'),
        smm_folder('o'),
        smm_write('p'),
        smm_comments('q'),
        smm_repeat('r'),
        smm_search('s'),
        smm_time('t'),
        smm_camera('v'),
        smm_wrench('x'),
        smm_cog('y'),
        smm_tag('z'),
        smm_copy_blocks('|'),
        smm_link('Ç'),
        smm_facebook('Ñ'),
        smm_analyze('Ü'),
        smm_circle('ç'),
        smm_two('ë'),
        smm_three('í'),
        smm_four('ì'),
        smm_five('î'),
        smm_six('ï'),
        smm_seven('ñ'),
        smm_eight('ó'),
        smm_nine('ò'),
        smm_ten('ô'),
        smm_tablet('¾'),
        smm_download_page('¡'),
        smm_share('¥'),
        smm_demographics('°'),
        smm_scale('²'),
        smm_phone('¹'),
        smm_matrix('¼'),
        smm_paintbrush('¿'),
        smm_smiley('Ă'),
        smm_like('Ā'),
        smm_choice('l'),
        smm_dropdown('¦'),
        smm_grid('¢'),
        smm_minus('Å'),
        smm_equal('½'),
        smm_list('´'),
        /**
         * Written as a Unicode escape, since this character has no printable form in source.
         */
        smm_comment('\u007F'),
        smm_user('U'),
        smm_calendar(BACKSLASH),
        smm_paragraph('¶'),
        smm_one('§'),
        smm_skip('«'),
        smm_brackets('ß'),
        smm_trash('#'),
        smm_shuffle(';'),
        smm_page('F'),
        smm_image('P'),
        smm_create('W'),
        smm_shoes('Ä'),
        smm_choice_multiple('A'),
        smm_team('g'),
        smm_send('V'),
        smm_shuffle_outline('Q'),
        smm_shuffle_filled('®'),
        smm_nps(','),
        smm_dropdown_matrix('a'),
        smm_excel('"'),
        smm_gmail('À'),
        smm_yahoo('J'),
        smm_outlook('Ã'),
        smm_keyboard('L'),
        smm_mailchimp('š'),
        smm_drive('¨'),
        smm_step_backward('<'),
        smm_step_forward('>'),
        smm_timer('T'),
        smm_play_left(QUOTE),
        smm_merge('@'),
        smm_user_go('‡'),
        smm_user_add('†'),
        smm_office('¬'),
        smm_linkedin('1'),
        smm_fun('™'),
        smm_nonprofit('±'),
        smm_nametag('³'),
        smm_education('â'),
        smm_megaphone('‹'),
        smm_politics('þ'),
        smm_research('ý'),
        smm_misc('€'),
        smm_folder_move('É'),
        smm_doc_search('0'),
        smm_more_vertical('%'),
        smm_box_check('j'),
        smm_box('='),
        smm_share_up('b'),
        smm_google('×'),
        smm_twitter('h'),
        smm_hamburger('m'),
        smm_page_add('n'),
        smm_survey('~'),
        smm_copy('u'),
        smm_toggle('ù'),
        smm_filter('ø'),
        smm_piechart('ü'),
        smm_donut('5'),
        smm_barchart('6'),
        smm_barchart_horizontal('8'),
        smm_linechart('9'),
        smm_survey_shared('7'),
        smm_move_questions('ﬁ'),
        smm_whatsapp('£'),
        smm_folder_edit('ö'),
        smm_folder_shared('µ'),
        smm_responses('ã'),
        smm_offline('ð'),
        smm_field_survey('Î'),
        smm_work_groups('…'),
        smm_desktop('„'),
        smm_launchpad('·'),
        smm_exit('¯'),
        smm_youtube('˜'),
        smm_google_plus('‘'),
        smm_pinterest('’'),
        smm_activity('Ý'),
        // @formatter:on
        ;

        /**
         * The glyph's code point in the font. It is package-visible, so getCharacters reads it
         * directly instead of calling getCharacter.
         */
        char character;

        /**
         * This caches the ITypeface that describes the font, not the loaded Typeface, which lives
         * in the outer class's own static field.
         */
        private static ITypeface typeface = null;

        Icon(char character) {
            this.character = character;
        }

        @Override
        public String getFormattedName() {
            // The enum name is wrapped in braces, so smm_cart gives "{smm_cart}".
            return "{" + name() + "}";
        }

        @Override
        public char getCharacter() {
            return character;
        }

        @Override
        public String getName() {
            return name();
        }

        @Override
        public ITypeface getTypeface() {
            // Created on first use, then every constant returns this same instance.
            if (typeface == null) {
                typeface = new CalreLorMateo();
            }
            return typeface;
        }
    }

    @Override
    public IIcon getIcon(String key) {
        // The key must equal a constant name exactly, prefix included, such as "smm_cart".
        // Enum.valueOf throws IllegalArgumentException for an unknown key and NullPointerException
        // for null.
        return Icon.valueOf(key);
    }

    @Override
    public HashMap<String, Character> getCharacters() {
        // The map is filled in a local variable and assigned only when complete, so mChars is
        // either null or a full map. It is keyed by enum name, so two constants with the same
        // glyph each keep their own entry.
        if (mChars == null) {
            HashMap<String, Character> aChars = new HashMap<>();
            for (Icon v : Icon.values()) {
                aChars.put(v.name(), v.character);
            }
            mChars = aChars;
        }
        return mChars;
    }

    @Override
    public String getMappingPrefix() {
        // Every constant name starts with this prefix, which is how a key such as "smm_cart" is
        // matched to this font.
        return "smm";
    }

    @Override
    public String getFontName() {
        return "CalreLor Mateo";
    }

    @Override
    public String getVersion() {
        return "1.1.0.1";
    }

    @Override
    public int getIconCount() {
        // This equals the number of Icon constants, because enum names are unique map keys.
        return getCharacters().size();
    }

    @Override
    public Collection<String> getIcons() {
        // A new list is built on each call, in declaration order, so callers may change it without
        // affecting the enum.
        Collection<String> icons = new LinkedList<>();
        for (Icon value : Icon.values()) {
            icons.add(value.name());
        }
        return icons;
    }

    @Override
    public String getAuthor() {
        return "CalreLor";
    }

    @Override
    public String getUrl() {
        return "https://www.calrelor.com/";
    }

    @Override
    public String getDescription() {
        return "CalreLor Icon Fonts";
    }

    @Override
    public String getLicense() {
        return "Copyright © 1999 - 2017 CalreLor";
    }

    @Override
    public String getLicenseUrl() {
        return "https://www.calrelor.com/";
    }

    @Override
    public Typeface getTypeface(Context context) {
        // The font is loaded only on the first call. createFromAsset throws when the asset can't
        // be read; that failure returns null and leaves the cache empty.
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + TTF_FILE);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
