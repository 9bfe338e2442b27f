/*
 * Binds the dialog_plicy layout. inflate turns the layout into views. bind then finds five
 * required TextViews under the root and stores them, together with the RelativeLayout root, in
 * final fields. If any view is missing, bind throws an exception that names the resource, so a
 * returned binding always has every field set.
 */
package com.dornenor.paperstar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dornenor.paperstar.R;

public final class DialogPlicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreenView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView disAgreenView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subTitle;

  private DialogPlicyBinding(@NonNull RelativeLayout rootView, @NonNull TextView agreenView,
      @NonNull TextView contentText, @NonNull TextView disAgreenView, @NonNull TextView title,
      @NonNull TextView subTitle) {
    this.rootView = rootView;
    this.agreenView = agreenView;
    this.contentText = contentText;
    this.disAgreenView = disAgreenView;
    this.title = title;
    this.subTitle = subTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlicyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's own layout_ attributes have no parent to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding manually keeps the returned root as the layout's own
    // view rather than the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_plicy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlicyBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the missing view's id, so
    // the code after it can name that view; on success the block returns before reaching the
    // throw.
    missingId: {
      id = R.id.agreenView;
      TextView agreenView = ViewBindings.findChildViewById(rootView, id);
      if (agreenView == null) {
        break missingId;
      }

      id = R.id.contentText;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.disAgreenView;
      TextView disAgreenView = ViewBindings.findChildViewById(rootView, id);
      if (disAgreenView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The subTitle field is looked up under the tv_sub_title id, whose name differs from the
      // field's.
      id = R.id.tv_sub_title;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogPlicyBinding((RelativeLayout) rootView, agreenView, contentText,
          disAgreenView, title, subTitle);
    }
    // getResourceName turns the numeric id into its package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
