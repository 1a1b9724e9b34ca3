package androidx.recyclerview;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static final int fastScrollEnabled = 2130969054;
        public static final int fastScrollHorizontalThumbDrawable = 2130969055;
        public static final int fastScrollHorizontalTrackDrawable = 2130969056;
        public static final int fastScrollVerticalThumbDrawable = 2130969057;
        public static final int fastScrollVerticalTrackDrawable = 2130969058;
        public static final int layoutManager = 2130969422;
        public static final int reverseLayout = 2130969756;
        public static final int recyclerViewStyle = 2130969750;
        public static final int spanCount = 2130969815;
        public static final int stackFromEnd = 2130969826;
    }

    public static final class dimen {
        private dimen() {}

        public static final int fastscroll_default_thickness = 2131165400;
        public static final int fastscroll_margin = 2131165401;
        public static final int fastscroll_minimum_range = 2131165402;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165417;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165418;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165419;
    }

    public static final class id {
        private id() {}

        public static final int item_touch_helper_previous_elevation = 2131296655;
    }

    public static final class styleable {
        private styleable() {}

        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = new int[] {
                16842948, 16842987, 16842993, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
                R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
                R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout,
                R.attr.spanCount, R.attr.stackFromEnd
        };
    }
}
