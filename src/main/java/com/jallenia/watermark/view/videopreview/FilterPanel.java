package com.jallenia.watermark.view.videopreview;

/** Filter choice of the watermark preview. */
public final class FilterPanel {
    public interface FilterChangeListener {
        /**
         * Called with each filter the user picks.
         */
        void onFilterChange(FilterType filter);
    }
}
