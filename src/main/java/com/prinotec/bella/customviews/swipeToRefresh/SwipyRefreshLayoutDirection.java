package com.prinotec.bella.customviews.swipeToRefresh;

/** The end of the list a refresh was pulled from. */
public enum SwipyRefreshLayoutDirection {
    TOP
}
