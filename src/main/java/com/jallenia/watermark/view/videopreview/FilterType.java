package com.jallenia.watermark.view.videopreview;

/** Filter of the watermark preview and its export. */
public enum FilterType {
    /**
     * Only value, so no other filter can be chosen.
     */
    NONE
}
