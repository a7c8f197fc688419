/*
 * Loops a GIF resource by redrawing without pause: each onDraw picks the frame for the time
 * elapsed since the first draw, then invalidates itself to schedule the next frame.
 */
package com.example.zerocloud.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * Description: 循环播放 GIF 资源的视图
 */
public class GifView extends View {
	//解码后的动画，无法解码时为 null
	private Movie movie;
	//开始播放的时间
	private long startTime = 0;

	public GifView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Movie 只能画在软件层上
		setLayerType(LAYER_TYPE_SOFTWARE, null);
	}

	//设置要播放的 GIF 资源
	public void setMovieResource(int resId) {
		movie = Movie.decodeStream(getResources().openRawResource(resId));
		startTime = 0;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (movie == null) {
			return;
		}
		long now = SystemClock.uptimeMillis();
		if (startTime == 0) {
			startTime = now;
		}
		// 单帧的 GIF 时长为 0
		int duration = movie.duration() > 0 ? movie.duration() : 1000;
		// Elapsed time wraps at the duration, e.g. an 800 ms GIF at 1900 ms in shows the frame at
		// 300 ms.
		movie.setTime((int)((now - startTime) % duration));
		movie.draw(canvas, 0, 0);
		invalidate();
	}
}
