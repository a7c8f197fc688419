package com.example.zerocloud.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Description: 碎片基类，a、d、g、h、n、q 是 Fragment 自身方法的短名
 */
public abstract class BaseFragment extends Fragment {
	//碎片名，UILApplication 以它为键保存传输适配器
	String cacheKey = getClass().getName();

	//创建视图
	public abstract View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}

	//所属活动已创建
	public void d(Bundle savedInstanceState) {
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		d(savedInstanceState);
	}

	public Activity g() {
		return getActivity();
	}

	public Resources h() {
		return getResources();
	}

	public View n() {
		return getView();
	}

	//销毁时的钩子
	public void q() {
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		q();
	}
}
