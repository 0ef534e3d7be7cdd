/*
 * Exposes the rows, dividers and version text of activity_setting as final fields, and gives
 * static ways to inflate or bind the layout. The protected constructor passes the component, root
 * and local field count to ViewDataBinding, then stores each of its seventeen view arguments in
 * the matching field. The inflate overloads without a component use
 * DataBindingUtil.getDefaultComponent() and then inflateInternal with R.layout.activity_setting.
 * bind does the same for a view that already exists and casts the result.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinotec.bella.R;
import com.prinotec.bella.customviews.RegularTextView;

/**
 * Binding of activity_setting, the settings menu rows, their dividers and the version text.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activitySetting;

  @NonNull
  public final RelativeLayout rlAboutBella;

  @NonNull
  public final RelativeLayout rlBlockUser;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlHelp;

  @NonNull
  public final RelativeLayout rlLeaderbord;

  @NonNull
  public final RelativeLayout rlMyFeeds;

  @NonNull
  public final RelativeLayout rlMyProfile;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlRateTheApp;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final RegularTextView txtVersion;

  /**
   * Because these are typed as plain View, callers can use only View methods such as setVisibility
   * on them without a cast.
   */
  @NonNull
  public final View viewBlockUser;

  @NonNull
  public final View viewChat;

  @NonNull
  public final View viewLeaderboard;

  @NonNull
  public final View viewMyFeeds;

  @NonNull
  public final View viewMyProfile;

  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activitySetting,
      RelativeLayout rlAboutBella,
      RelativeLayout rlBlockUser,
      RelativeLayout rlChat,
      RelativeLayout rlHelp,
      RelativeLayout rlLeaderbord,
      RelativeLayout rlMyFeeds,
      RelativeLayout rlMyProfile,
      RelativeLayout rlNotification,
      RelativeLayout rlRateTheApp,
      RelativeLayout rlShare,
      RegularTextView txtVersion,
      View viewBlockUser,
      View viewChat,
      View viewLeaderboard,
      View viewMyFeeds,
      View viewMyProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activitySetting = activitySetting;
    this.rlAboutBella = rlAboutBella;
    this.rlBlockUser = rlBlockUser;
    this.rlChat = rlChat;
    this.rlHelp = rlHelp;
    this.rlLeaderbord = rlLeaderbord;
    this.rlMyFeeds = rlMyFeeds;
    this.rlMyProfile = rlMyProfile;
    this.rlNotification = rlNotification;
    this.rlRateTheApp = rlRateTheApp;
    this.rlShare = rlShare;
    this.txtVersion = txtVersion;
    this.viewBlockUser = viewBlockUser;
    this.viewChat = viewChat;
    this.viewLeaderboard = viewLeaderboard;
    this.viewMyFeeds = viewMyFeeds;
    this.viewMyProfile = viewMyProfile;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout parameters for the inflated views; with attachToRoot true, the new
    // views are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view gets no layout parameters from a container and
    // stays detached until the caller adds it.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // The default component is looked up on each call, so one set through
    // DataBindingUtil.setDefaultComponent beforehand is used here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
