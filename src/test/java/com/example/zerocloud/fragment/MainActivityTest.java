/*
 * Checks startup and page switching: the app opens on the cloud file list, the bottom bar shows
 * each page alone and focuses the transfer page, and the go-to-file link leads to the local list
 * from the upload tab or to the cloud list from the download tab.
 */
package com.example.zerocloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zerocloud.R;
import com.example.zerocloud.bean.TransferQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * 启动、底栏与页面切换
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends StartedMainActivity {

	@Test
	public void startsOnFileListWithUploadTabReady() {
		assertTrue(Fragment_list.instance.isVisible());
		List names = rows((ListView)Fragment_list.instance.getView());
		assertTrue(names.contains("a.txt") && names.contains("b.png"));
		assertEquals("当前没有正在上传的文件", ((TextView)find(R.id.trans_tv)).getText().toString());
		assertEquals("去上传文件", ((TextView)find(R.id.trans_gotofile)).getText().toString());
	}

	@Test
	public void barSwitchesPages() {
		find(R.id.main_transfer).performClick();
		assertTrue(Fragment_translate.instance.isVisible() && !Fragment_list.instance.isVisible());
		// showPage gives focus to the shown page so that page's back-key handling works.
		assertTrue(Fragment_translate.instance.getView().hasFocus());
		assertEquals(View.VISIBLE, find(R.id.trans_down_btn).getVisibility());
		find(R.id.main_upload).performClick();
		assertTrue(page(1).isVisible() && !Fragment_translate.instance.isVisible());
		find(R.id.main_files).performClick();
		assertTrue(Fragment_list.instance.isVisible() && !page(1).isVisible());
	}

	@Test
	public void gotoFileFromUploadTabQueuesALocalFile() {
		find(R.id.main_transfer).performClick();
		find(R.id.trans_gotofile).performClick();
		assertTrue(page(1).isVisible());
		ListView local = (ListView)page(1).getView();
		int position = rows(local).indexOf("local.doc");
		// Tapping local.doc in the local list must queue it, return to the transfer page and show
		// it in the upload list.
		local.performItemClick(null, position, 0);
		assertTrue(Fragment_translate.instance.isVisible());
		assertEquals(1, TransferQueue.uploadTasks.size());
		assertEquals("[local.doc]", rows((ListView)find(R.id.lv_upload)).toString());
		assertTrue(find(R.id.trans_fl_up).isShown());
	}

	@Test
	public void gotoFileFromDownloadTabShowsFileList() {
		find(R.id.main_transfer).performClick();
		find(R.id.trans_down_iv).performClick();
		// The link text depends on the selected tab; on the download tab it leads to the cloud
		// files.
		assertEquals("去云盘下载", ((TextView)find(R.id.trans_gotofile)).getText().toString());
		find(R.id.trans_gotofile).performClick();
		assertTrue(Fragment_list.instance.isVisible());
	}
}
