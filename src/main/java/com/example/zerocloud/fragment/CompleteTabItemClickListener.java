/*
 * Handles taps on the completed-files list: in edit mode it flips the tapped item's selection,
 * otherwise it opens the file in an external viewer chosen by MIME type.
 */
package com.example.zerocloud.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;

import com.example.zerocloud.bean.FileItem;

import java.io.File;

/**
 * Description: 已完成列表的点击：编辑时切换选中，否则打开文件
 */
public class CompleteTabItemClickListener implements AdapterView.OnItemClickListener {
	Fragment_translate fragment;

	public CompleteTabItemClickListener(Fragment_translate fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		FileItem item = (FileItem)Fragment_translate.completeFiles.get(position);
		// 编辑模式下列表用的是编辑适配器
		if (parent.getAdapter() == Fragment_translate.completeEditAdapter) {
			item.setSelected(!item.isSelected());
			Fragment_translate.completeEditAdapter.notifyDataSetChanged();
			return;
		}
		// 按扩展名取 MIME 类型，打开文件
		File file = item.getFile();
		String name = file.getName();
		// The extension is the text after the last dot, lowercased, e.g. Photo.PNG gives png; a
		// name with no dot yields the whole name.
		String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(
				name.substring(name.lastIndexOf('.') + 1).toLowerCase());
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), type);
		fragment.getActivity().startActivity(intent);
	}
}
