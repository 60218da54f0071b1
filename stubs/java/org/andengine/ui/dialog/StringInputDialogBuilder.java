// Stand-in of the AndEngine StringInputDialogBuilder: an AlertDialog with an EditText; OK hands a non-empty text to the callback.
package org.andengine.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import org.andengine.util.call.Callback;

public class StringInputDialogBuilder {
	private final Context mContext;
	private final int mTitleResID;
	private final int mMessageResID;
	private final int mErrorResID;
	private final int mIconResID;
	private final Callback<String> mSuccessCallback;
	private final DialogInterface.OnCancelListener mOnCancelListener;

	public StringInputDialogBuilder(final Context pContext, final int pTitleResID, final int pMessageResID, final int pErrorResID, final int pIconResID, final Callback<String> pSuccessCallback, final DialogInterface.OnCancelListener pOnCancelListener) {
		this.mContext = pContext;
		this.mTitleResID = pTitleResID;
		this.mMessageResID = pMessageResID;
		this.mErrorResID = pErrorResID;
		this.mIconResID = pIconResID;
		this.mSuccessCallback = pSuccessCallback;
		this.mOnCancelListener = pOnCancelListener;
	}

	/** OK with an empty text shows the error string as a Toast (no callback); cancel calls the OnCancelListener. */
	public Dialog create() {
		final EditText editText = new EditText(this.mContext);
		return new AlertDialog.Builder(this.mContext)
				.setTitle(this.mTitleResID)
				.setMessage(this.mMessageResID)
				.setIcon(this.mIconResID)
				.setView(editText)
				.setOnCancelListener(this.mOnCancelListener)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface pDialog, final int pWhich) {
						final String text = editText.getText().toString();
						if (text.length() == 0) {
							Toast.makeText(StringInputDialogBuilder.this.mContext, StringInputDialogBuilder.this.mErrorResID, Toast.LENGTH_SHORT).show();
							return;
						}
						StringInputDialogBuilder.this.mSuccessCallback.onCallback(text);
						pDialog.dismiss();
					}
				})
				.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(final DialogInterface pDialog, final int pWhich) {
						StringInputDialogBuilder.this.mOnCancelListener.onCancel(pDialog);
						pDialog.dismiss();
					}
				})
				.create();
	}
}
