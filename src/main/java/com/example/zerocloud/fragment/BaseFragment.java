package com.example.zerocloud.fragment;

import android.app.Fragment;

/**
 * Description: 碎片基类
 */
public abstract class BaseFragment extends Fragment {
	//碎片名，UILApplication 以它为键保存传输适配器
	String cacheKey = getClass().getName();
}
