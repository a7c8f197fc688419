/*
 * Checks the upload and download queues on the transfer page: tab switching, adding tasks,
 * removing them in edit mode, leaving edit mode with the back key, and a new activity showing the
 * same queued tasks. Each test starts on the transfer page with both queues emptied.
 */
package com.example.zerocloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zerocloud.R;
import com.example.zerocloud.bean.FileItem;
import com.example.zerocloud.bean.TransferQueue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

/**
 * 上传、下载队列：标签、任务、编辑模式、返回键
 */
@RunWith(RobolectricTestRunner.class)
public class TransferQueueTest extends StartedMainActivity {
	Fragment_translate fragment;

	@Before
	public void showTransferPage() {
		find(R.id.main_transfer).performClick();
		fragment = Fragment_translate.instance;
	}

	/**
	 * The file need not exist; only its name is shown in the queue rows.
	 */
	static FileItem task(String name) {
		return new FileItem(new File(name), false);
	}

	String text(int id) {
		return ((TextView)find(id)).getText().toString();
	}

	/**
	 * A selected tab has its pressed background and the blue text color, its list is visible, and
	 * the hint matches the tab.
	 */
	void assertTab(int tab, int drawable, int list, String hint) {
		Button button = (Button)find(tab);
		assertEquals(drawable, shadowOf(button.getBackground()).getCreatedFromResId());
		assertEquals(activity.getResources().getColor(R.color.gp_blue_bg), button.getCurrentTextColor());
		assertEquals(View.VISIBLE, find(list).getVisibility());
		assertEquals(hint, text(R.id.trans_tv));
	}

	@Test
	public void tabButtonsSwitchTabs() {
		find(R.id.trans_down_iv).performClick();
		assertTab(R.id.trans_down_iv, R.drawable.rbutton_trans_center_p, R.id.lv_download, "当前没有正在下载的文件");
		assertEquals(View.GONE, find(R.id.lv_upload).getVisibility());
		find(R.id.trans_com_iv).performClick();
		// The completed tab shares the download hint.
		assertTab(R.id.trans_com_iv, R.drawable.rbutton_trans_right_p, R.id.lv_complete, "当前没有正在下载的文件");
		assertEquals(View.GONE, find(R.id.lv_download).getVisibility());
		find(R.id.trans_up_iv).performClick();
		assertTab(R.id.trans_up_iv, R.drawable.rbutton_trans_left_p, R.id.lv_upload, "当前没有正在上传的文件");
		assertEquals(View.GONE, find(R.id.lv_complete).getVisibility());
	}

	@Test
	public void addedTasksShowOnTheirTab() {
		// Added download tasks appear by name, with the animation view and the download area
		// shown.
		fragment.addDownloadTasks(Arrays.asList(task("d1"), task("d2")));
		assertEquals("[d1, d2]", rows((ListView)find(R.id.lv_download)).toString());
		assertEquals(View.VISIBLE, find(R.id.trans_gifview_down).getVisibility());
		assertTrue(find(R.id.trans_fl_down).isShown());
		assertEquals("编辑", text(R.id.transfer_edit));
	}

	@Test
	public void editModeTapRemovesTaskFromItsQueue() {
		fragment.addDownloadTasks(Arrays.asList(task("d1")));
		fragment.addUploadTasks(Arrays.asList(task("u1"), task("u2")));
		ListView upload = (ListView)find(R.id.lv_upload);
		// Outside edit mode a tap leaves the queue unchanged.
		upload.performItemClick(null, 0, 0);
		assertEquals(2, TransferQueue.uploadTasks.size());
		find(R.id.transfer_edit).performClick();
		assertEquals("取消", text(R.id.transfer_edit));
		// In edit mode every row carries the removal suffix, and turning edit mode off drops it.
		assertEquals("[u1（点击移除）, u2（点击移除）]", rows(upload).toString());
		find(R.id.transfer_edit).performClick();
		assertEquals("[u1, u2]", rows(upload).toString());
		find(R.id.transfer_edit).performClick();
		upload.performItemClick(null, 0, 0);
		assertEquals("[u2（点击移除）]", rows(upload).toString());
		// Removing an upload leaves the download queue untouched.
		assertEquals(1, TransferQueue.downloadTasks.size());
		// Removing the last task ends edit mode and restores the edit label.
		upload.performItemClick(null, 0, 0);
		assertFalse(fragment.uploadEditMode);
		assertEquals("编辑", text(R.id.transfer_edit));
		assertEquals(View.VISIBLE, find(R.id.trans_down_btn).getVisibility());
	}

	void pressBack() {
		// 先让传输页完成布局
		shadowOf(Looper.getMainLooper()).idle();
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void backLeavesEditModeOtherwiseGoesBack() {
		fragment.addDownloadTasks(Arrays.asList(task("d1")));
		find(R.id.transfer_edit).performClick();
		// The first back leaves edit mode without finishing; the second, with no edit mode active,
		// falls through and finishes the activity.
		pressBack();
		assertFalse(fragment.downloadEditMode);
		assertFalse(activity.isFinishing());
		pressBack();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void remadeFragmentShowsQueuedTasks() {
		fragment.addUploadTasks(Arrays.asList(task("u1")));
		// A second activity builds a new transfer page, which must get the cached adapter and so
		// show u1.
		MainActivity remade = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView upload = (ListView)remade.findViewById(R.id.lv_upload);
		assertEquals(((ListView)find(R.id.lv_upload)).getAdapter(), upload.getAdapter());
		assertEquals("[u1]", rows(upload).toString());
	}
}
