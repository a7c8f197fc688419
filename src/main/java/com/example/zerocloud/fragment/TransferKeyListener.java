/*
 * Acts only when the back key is released, so one press acts once: it leaves upload edit mode if
 * that is active, else download edit mode, and otherwise returns false so the activity handles
 * back normally.
 */
package com.example.zerocloud.fragment;

import android.view.KeyEvent;
import android.view.View;

/**
 * Description: 传输页的按键监听：返回键退出上传或下载的编辑模式
 */
public class TransferKeyListener implements View.OnKeyListener {
	Fragment_translate fragment;

	public TransferKeyListener(Fragment_translate fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		if (keyCode != KeyEvent.KEYCODE_BACK || event.getAction() != KeyEvent.ACTION_UP) {
			return false;
		}
		if (fragment.uploadEditMode) {
			fragment.exitUploadEditMode();
			return true;
		}
		if (fragment.downloadEditMode) {
			fragment.exitDownloadEditMode();
			return true;
		}
		// 不在编辑模式，返回键照常
		return false;
	}
}
