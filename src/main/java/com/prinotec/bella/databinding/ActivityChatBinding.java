/*
 * Holds the views of activity_chat as public final fields and provides static factories that
 * either inflate that layout or wrap a view already inflated from it. Overloads without a
 * component take DataBindingUtil's default component and delegate. As a result, only the
 * deprecated overloads reach ViewDataBinding, each passing R.layout.activity_chat. Subclasses
 * supply the views through the protected constructor, which stores them once.
 */
package com.prinotec.bella.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.prinotec.bella.R;

/**
 * Binding of activity_chat, the chat screen: a tab strip over three lists (chats, groups, followers), their empty view
 * and the add button.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final LinearLayout lnrNoData;

  @NonNull
  public final RecyclerView recyclerChat;

  @NonNull
  public final RecyclerView recyclerFollower;

  @NonNull
  public final RecyclerView recyclerGroup;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Parameters are in alphabetical field order, which is the order the implementation must pass
   * its looked-up views in. Each view is stored unchanged.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdd,
      LinearLayout lnrNoData,
      RecyclerView recyclerChat,
      RecyclerView recyclerFollower,
      RecyclerView recyclerGroup,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.lnrNoData = lnrNoData;
    this.recyclerChat = recyclerChat;
    this.recyclerFollower = recyclerFollower;
    this.recyclerGroup = recyclerGroup;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached, so the caller adds the top view itself.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_chat; the cast in the overload below holds only
    // for a view from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
