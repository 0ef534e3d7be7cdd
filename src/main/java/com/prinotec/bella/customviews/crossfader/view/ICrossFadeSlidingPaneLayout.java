/*
 * Declares how a sliding pane layout takes a slide offset and turns sliding on or off.
 */
package com.prinotec.bella.customviews.crossfader.view;

public interface ICrossFadeSlidingPaneLayout {

    void setOffset(float offset);

    void setCanSlide(boolean canSlide);

}
