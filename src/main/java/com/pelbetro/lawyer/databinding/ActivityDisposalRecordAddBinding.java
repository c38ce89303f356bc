/*
 * Binds the disposal record adding screen: an attachment list, a bottom layout, a picture
 * RecyclerView, an editable process content field, several text labels and an included title bar,
 * all under a ConstraintLayout root. inflate builds the tree from the layout resource and passes
 * its root to bind. bind resolves eleven children in a fixed order and wraps the title include in
 * TitleCommonBinding partway through. Only when every lookup succeeds does it call the private
 * constructor, so every public field is non-null afterwards. A missing id ends binding with a
 * NullPointerException that names the first one not found.
 */
package com.pelbetro.lawyer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelbetro.lawyer.R;
import com.pelbetro.lawyer.widget.AttachmentListView;

public final class ActivityDisposalRecordAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the custom AttachmentListView type, so the view under this id must be that class for the
   * lookup's implicit cast to succeed.
   */
  @NonNull
  public final AttachmentListView mAttachments;

  @NonNull
  public final LinearLayout mBottomLayout;

  @NonNull
  public final RecyclerView mPictures;

  @NonNull
  public final EditText mProcessContent;

  @NonNull
  public final TextView mProcessName;

  @NonNull
  public final TextView mTextCount;

  /**
   * Holds the nested binding for the included title layout, so its children are reached through
   * titleBar.
   */
  @NonNull
  public final TitleCommonBinding titleBar;

  @NonNull
  public final TextView tvAttachment;

  @NonNull
  public final TextView tvAttachmentFile;

  @NonNull
  public final TextView tvProcessContent;

  @NonNull
  public final TextView tvProcessSelect;

  /**
   * Parameter order matches the return in bind. Eight of the parameters are TextView or EditText,
   * so reordering them compiles silently but binds views to the wrong fields.
   */
  private ActivityDisposalRecordAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachmentListView mAttachments, @NonNull LinearLayout mBottomLayout,
      @NonNull RecyclerView mPictures, @NonNull EditText mProcessContent,
      @NonNull TextView mProcessName, @NonNull TextView mTextCount,
      @NonNull TitleCommonBinding titleBar, @NonNull TextView tvAttachment,
      @NonNull TextView tvAttachmentFile, @NonNull TextView tvProcessContent,
      @NonNull TextView tvProcessSelect) {
    this.rootView = rootView;
    this.mAttachments = mAttachments;
    this.mBottomLayout = mBottomLayout;
    this.mPictures = mPictures;
    this.mProcessContent = mProcessContent;
    this.mProcessName = mProcessName;
    this.mTextCount = mTextCount;
    this.titleBar = titleBar;
    this.tvAttachment = tvAttachment;
    this.tvAttachmentFile = tvAttachmentFile;
    this.tvProcessContent = tvProcessContent;
    this.tvProcessSelect = tvProcessSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, because addView is called on it
    // below.
    View root = inflater.inflate(R.layout.activity_disposal_record_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisposalRecordAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups follow this sequence, and a null at any step skips all later ids.
      id = R.id.mAttachments;
      AttachmentListView mAttachments = ViewBindings.findChildViewById(rootView, id);
      if (mAttachments == null) {
        break missingId;
      }

      id = R.id.mBottomLayout;
      LinearLayout mBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLayout == null) {
        break missingId;
      }

      id = R.id.mPictures;
      RecyclerView mPictures = ViewBindings.findChildViewById(rootView, id);
      if (mPictures == null) {
        break missingId;
      }

      id = R.id.mProcessContent;
      // The implicit cast requires an EditText here; a plain TextView under this id throws
      // ClassCastException instead of reporting a missing view.
      EditText mProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (mProcessContent == null) {
        break missingId;
      }

      id = R.id.mProcessName;
      TextView mProcessName = ViewBindings.findChildViewById(rootView, id);
      if (mProcessName == null) {
        break missingId;
      }

      id = R.id.mTextCount;
      TextView mTextCount = ViewBindings.findChildViewById(rootView, id);
      if (mTextCount == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title binding is built in the middle of the sequence. If a later lookup such as
      // tv_attachment fails, this binding is discarded along with the rest.
      TitleCommonBinding binding_titleBar = TitleCommonBinding.bind(titleBar);

      id = R.id.tv_attachment;
      TextView tvAttachment = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachment == null) {
        break missingId;
      }

      id = R.id.tv_attachment_file;
      TextView tvAttachmentFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAttachmentFile == null) {
        break missingId;
      }

      id = R.id.tv_process_content;
      TextView tvProcessContent = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessContent == null) {
        break missingId;
      }

      // Last required child; passing this check is what lets the constructor below run.
      id = R.id.tv_process_select;
      TextView tvProcessSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProcessSelect == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the nested title binding is passed in place
      // of the raw include view.
      return new ActivityDisposalRecordAddBinding((ConstraintLayout) rootView, mAttachments,
          mBottomLayout, mPictures, mProcessContent, mProcessName, mTextCount, binding_titleBar,
          tvAttachment, tvAttachmentFile, tvProcessContent, tvProcessSelect);
    }
    // id holds the first missing child, for example R.id.mPictures when the attachment list and
    // bottom layout were both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
