/*
 * Pairs a file with a mutable selected flag that the edit adapter shows as a check mark and a
 * completed-list tap toggles.
 */
package com.example.zerocloud.bean;

import java.io.File;

/**
 * Description: 文件项，带选中状态
 */
public class FileItem {
	private File file;
	private boolean selected;

	public FileItem(File file, boolean selected) {
		this.file = file;
		this.selected = selected;
	}

	public File getFile() {
		return file;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}
}
