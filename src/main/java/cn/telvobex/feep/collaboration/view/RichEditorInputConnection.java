/*
 * Wraps another InputConnection for a RichEditor web view and passes nearly every call straight to
 * the wrapped connection, returning its result. Delete key events are the exception: they are
 * handled here by running a delete command in the editor's page instead of reaching the target.
 * clearMetaKeyStates, closeConnection, deleteSurroundingTextInCodePoints, getHandler and
 * commitContent answer locally without touching the target.
 */
package cn.telvobex.feep.collaboration.view;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jp.wasabeef.richeditor.RichEditor;

public class RichEditorInputConnection implements InputConnection {

    /**
     * Receives every forwarded call; no method checks it for null, so it must be set to a live
     * connection.
     */
    private InputConnection target;
    /**
     * Used only by sendKeyEvent, to run the delete script in the page.
     */
    private RichEditor editor;

    public RichEditorInputConnection(InputConnection target, RichEditor editor) {
        this.target = target;
        this.editor = editor;
    }

    @Override
    public boolean beginBatchEdit() {
        return target.beginBatchEdit();
    }

    @Override
    public boolean clearMetaKeyStates(int i) {
        return false;
    }

    @Override
    public void closeConnection() {

    }

    @Override
    public boolean commitCompletion(CompletionInfo completionInfo) {
        return target.commitCompletion(completionInfo);
    }

    @Override
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        return target.commitCorrection(correctionInfo);
    }

    @Override
    public boolean commitText(CharSequence charSequence, int i) {
        return target.commitText(charSequence, i);
    }

    /**
     * Deletions that the input method requests through this call, rather than as key events, go to
     * the target unchanged and do not use the page's delete command.
     */
    @Override
    public boolean deleteSurroundingText(int i, int i1) {
        return target.deleteSurroundingText(i, i1);
    }

    @Override
    public boolean endBatchEdit() {
        return target.endBatchEdit();
    }

    @Override
    public boolean finishComposingText() {
        return target.finishComposingText();
    }

    @Override
    public int getCursorCapsMode(int i) {
        return target.getCursorCapsMode(i);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
        return target.getExtractedText(extractedTextRequest, i);
    }

    @Override
    public CharSequence getSelectedText(int i) {
        return target.getSelectedText(i);
    }

    @Override
    public CharSequence getTextAfterCursor(int i, int i1) {
        return target.getTextAfterCursor(i, i1);
    }

    @Override
    public CharSequence getTextBeforeCursor(int i, int i1) {
        return target.getTextBeforeCursor(i, i1);
    }

    @Override
    public boolean performContextMenuAction(int i) {
        return target.performContextMenuAction(i);
    }

    @Override
    public boolean performEditorAction(int i) {
        return target.performEditorAction(i);
    }

    @Override
    public boolean performPrivateCommand(String s, Bundle bundle) {
        return target.performPrivateCommand(s, bundle);
    }

    @Override
    public boolean reportFullscreenMode(boolean b) {
        return target.reportFullscreenMode(b);
    }

    /**
     * requestCursorUpdates exists only from API 21, which the annotation records for lint.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean requestCursorUpdates(int i) {
        return target.requestCursorUpdates(i);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent keyEvent) {
        // A delete press arrives as a down event and then an up event; both are consumed, but only
        // the up event runs the script, so one press deletes once rather than twice.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_DEL) {
            if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
                // WebView runs the script asynchronously and the null callback discards its
                // result, so the page may not have changed yet when this method returns.
                editor.evaluateJavascript("document.execCommand('delete', false, null);", null);
            }
            // Returning true marks the event as handled, so the target never sees a delete key in
            // either direction; all other keys fall through to the target below.
            return true;
        }
        return target.sendKeyEvent(keyEvent);
    }

    @Override
    public boolean setComposingRegion(int i, int i1) {
        return target.setComposingRegion(i, i1);
    }

    @Override
    public boolean setComposingText(CharSequence charSequence, int i) {
        return target.setComposingText(charSequence, i);
    }

    @Override
    public boolean setSelection(int i, int i1) {
        return target.setSelection(i, i1);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int i, int i1) {
        return false;
    }

    @Override
    public Handler getHandler() {
        return null;
    }

    @Override
    public boolean commitContent(@NonNull InputContentInfo inputContentInfo, int i, @Nullable Bundle bundle) {
        return false;
    }
}
