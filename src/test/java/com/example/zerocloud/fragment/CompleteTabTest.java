/*
 * Checks the completed-files tab of the transfer page: listing downloaded files, opening and
 * closing the edit popups, select-all and single toggles, deleting only selected files, and
 * opening a file outside edit mode. Each test starts from a fresh activity with a.txt and b.png in
 * the download folder and the completed tab shown.
 */
package com.example.zerocloud.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.DataSetObserver;
import android.net.Uri;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.webkit.MimeTypeMap;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.example.zerocloud.R;
import com.example.zerocloud.bean.FileItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * 已完成页：列表、编辑弹出窗口、选择、删除、打开
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteTabTest extends StartedMainActivity {
	ListView complete;

	@Before
	public void showCompleteTab() {
		find(R.id.main_transfer).performClick();
		find(R.id.trans_com_iv).performClick();
		complete = (ListView)find(R.id.lv_complete);
	}

	//弹出窗口中的视图，窗口未显示时为 null
	static View popup(int id) {
		// Popups live in their own windows, so the search walks every window root instead of the
		// activity's view tree.
		for (Object root : WindowManagerGlobal.getInstance().getWindowViews()) {
			View view = ((View)root).findViewById(id);
			if (view != null) {
				return view;
			}
		}
		return null;
	}

	static FileItem item(int position) {
		return (FileItem)Fragment_translate.completeFiles.get(position);
	}

	@Test
	public void listsDownloadedFilesAndRedraws() {
		assertEquals(View.VISIBLE, complete.getVisibility());
		assertEquals(2, rows(complete).size());
		assertTrue(rows(complete).contains("a.txt") && rows(complete).contains("b.png"));
		final boolean[] redrawn = {false};
		// The observer fires on notifyDataSetChanged, so the flag proves that refreshing redrew
		// the list.
		complete.getAdapter().registerDataSetObserver(new DataSetObserver() {
			public void onChanged() {
				redrawn[0] = true;
			}
		});
		Fragment_translate.instance.refreshCompleteAdapter();
		assertTrue(redrawn[0]);
	}

	@Test
	public void moreButtonAndCancelToggleEditPopups() {
		find(R.id.transfer_kmore).performClick();
		assertNotNull(popup(R.id.pop_top_all));
		assertNotNull(popup(R.id.popwin_com_down_del));
		// While editing, the list uses the checkable adapter, so rows are CheckedTextViews.
		assertTrue(complete.getAdapter().getView(0, null, complete) instanceof CheckedTextView);
		// A second tap on the more button closes both popups and restores the plain adapter;
		// cancel, and then switching tabs, must close them too.
		find(R.id.transfer_kmore).performClick();
		assertNull(popup(R.id.pop_top_all));
		assertNull(popup(R.id.popwin_com_down_del));
		assertSame(Fragment_translate.completeAdapter, complete.getAdapter());
		find(R.id.transfer_kmore).performClick();
		popup(R.id.pop_top_cancel).performClick();
		assertNull(popup(R.id.pop_top_all));
		assertSame(Fragment_translate.completeAdapter, complete.getAdapter());
		find(R.id.transfer_kmore).performClick();
		find(R.id.trans_com_iv).performClick();
		assertNull(popup(R.id.pop_top_all));
	}

	@Test
	public void selectAllTogglesAndTapInEditModeTogglesOne() {
		find(R.id.transfer_kmore).performClick();
		TextView all = (TextView)popup(R.id.pop_top_all);
		all.performClick();
		assertEquals("全不选", all.getText().toString());
		assertTrue(item(0).isSelected() && item(1).isSelected());
		// getView rebuilds the row, so its check state reflects the flags just set.
		assertTrue(((CheckedTextView)complete.getAdapter().getView(1, null, complete)).isChecked());
		all.performClick();
		assertEquals("全选", all.getText().toString());
		assertFalse(item(0).isSelected() || item(1).isSelected());
		// In edit mode a tap toggles one item and must not start a viewer activity.
		complete.performItemClick(null, 1, 0);
		assertTrue(item(1).isSelected());
		assertFalse(item(0).isSelected());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void deleteRemovesOnlySelectedFiles() {
		find(R.id.transfer_kmore).performClick();
		// Delete with nothing selected keeps both files.
		popup(R.id.popwin_com_down_del).performClick();
		assertEquals(2, Fragment_translate.completeFiles.size());
		find(R.id.transfer_kmore).performClick();
		popup(R.id.pop_top_all).performClick();
		// After selecting all, tapping row 1 clears it, so only row 0 is deleted and row 1 is
		// kept.
		complete.performItemClick(null, 1, 0);
		FileItem deleted = item(0);
		FileItem kept = item(1);
		popup(R.id.popwin_com_down_del).performClick();
		assertFalse(deleted.getFile().exists());
		assertTrue(kept.getFile().exists());
		assertNull(popup(R.id.pop_top_all));
		assertEquals("[" + kept.getFile().getName() + "]", rows(complete).toString());
		// The cloud file list must show the same rows after the deletion.
		assertEquals(rows(complete), rows((ListView)Fragment_list.instance.getView()));
		find(R.id.transfer_kmore).performClick();
		assertEquals("全选", ((TextView)popup(R.id.pop_top_all)).getText().toString());
		popup(R.id.pop_top_all).performClick();
		// Deleting a selected file that is already gone from disk must still leave the list empty.
		kept.getFile().delete();
		popup(R.id.popwin_com_down_del).performClick();
		assertTrue(rows(complete).isEmpty());
	}

	@Test
	public void tapOutsideEditModeOpensFile() {
		// txt is registered with the shadow MIME map, so the Intent's type can be checked.
		shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("txt", "text/plain");
		int position = rows(complete).indexOf("a.txt");
		complete.performItemClick(null, position, 0);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(Uri.fromFile(item(position).getFile()), intent.getData());
		assertEquals("text/plain", intent.getType());
	}
}
