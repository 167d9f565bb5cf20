/*
 * Shows a list of LocalMedia images in a ViewPager, one zoomable page per item, loading each image
 * through Glide into a PhotoViewAttacher while a PictureSpinView shows progress. instantiateItem
 * inflates a page once and keeps it in a position-keyed cache of soft references, so destroyItem
 * only detaches the view and a later return to that page can reuse it while memory allows.
 * updatePhotoView reaches into the same cache to refresh a page's attacher, and setPosition keeps
 * the current and the previous page index. Tapping a photo, or outside it, finishes the hosting
 * Activity.
 */
package com.prilelio.im.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.prilelio.im.R;
import com.prilelio.im.utils.CheckTools;
import com.prilelio.im.widget.PictureSpinView;
import com.prilelio.im.widget.tools.MangoBitmapTarget;
import com.prilelio.im.widget.tools.MangoDrawableTarget;
import com.prilelio.im.widget.tools.MangoProgressTarget;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.ref.SoftReference;
import java.util.List;

import uk.co.senab.photoview.PhotoViewAttacher;

public class PhotoPagerAdapter extends PagerAdapter {

	private final Context mContext;
	private final List<LocalMedia> datas;

	/**
	 * Views are keyed by page position and held softly, so the garbage collector may clear an
	 * entry; every lookup has to treat a cleared reference the same as a missing one.
	 */
	private SparseArray<SoftReference<View>> cacheView;
	/**
	 * Index of the page before the latest setPosition call; it stays 0 until setPosition has run.
	 */
	private int prePosition;
	private int position;

	public int getPrePosition() {
		return prePosition;
	}

	public PhotoPagerAdapter(Context context, List<LocalMedia> datas) {
		mContext = context;
		this.datas = datas;
		cacheView = new SparseArray<>(datas.size());
	}

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	/**
	 * 加载图片
	 *
	 * @param photoViewAttacher
	 * @param progressView
	 * @param position
	 */
	public void glideLoadImage(PhotoViewAttacher photoViewAttacher, final PictureSpinView progressView, ImageView imageView, int position,boolean isO) {
		String original;
		// The path is preferred; an empty or null path falls back to the compressed path.
		if (TextUtils.isEmpty(datas.get(position).getPath())) {
			original = datas.get(position).getCompressPath();
		}else {
			original = datas.get(position).getPath();
		}
		MangoProgressTarget mangoProgressTarget = new MangoProgressTarget<>(mContext, new MangoBitmapTarget(photoViewAttacher), progressView);
		mangoProgressTarget.setModel(original);
		// With a non-empty cut path, the cut image is requested as the thumbnail of the original,
		// so it is shown until the original arrives; otherwise the original is decoded as a bitmap
		// into the progress target.
		if (!CheckTools.isEmpty(datas.get(position).getCutPath())) {
			MangoProgressTarget target = new MangoProgressTarget<>(mContext, new MangoDrawableTarget(photoViewAttacher), progressView);
			target.setModel(original);
			RequestBuilder<Drawable> fullReq = Glide.with(mContext).load(datas.get(position).getCutPath());
			Glide.with(mContext).load(original).thumbnail(fullReq).into(target);
		} else {
			Glide.with(mContext).asBitmap().load(original).into(mangoProgressTarget);
		}
	}

	@Override
	public Object instantiateItem(ViewGroup container, final int position) {
		// A null entry and a cleared soft reference both lead to inflating a fresh page and
		// starting a new image load.
		View view = cacheView.get(position) != null ? cacheView.get(position).get() : null;
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.item_dynamic_previewimg, container, false);
			final ViewHolder holder = new ViewHolder();
			holder.image = view.findViewById(R.id.image);
			holder.progressView = view.findViewById(R.id.progress);
			holder.photoViewAttacher = new PhotoViewAttacher(holder.image);
			glideLoadImage(holder.photoViewAttacher, holder.progressView, holder.image, position, false);
			// mContext is cast to Activity in both callbacks, so the adapter must be built with an
			// Activity context for a tap to close the screen.
			holder.photoViewAttacher.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
				@Override
				public void onPhotoTap(View view, float x, float y) {
					((Activity) mContext).finish();
				}

				@Override
				public void onOutsidePhotoTap() {
					((Activity) mContext).finish();
				}
			});

			// The holder must be set as the tag before the view is cached, because updatePhotoView
			// casts getTag() back to a ViewHolder.
			view.setTag(holder);

			cacheView.put(position, new SoftReference<>(view));
		}
		// Cached views come back through here after destroyItem has only detached them from the
		// container.
		container.addView(view, 0);
		return view;
	}

	/**
	 * 更新photoView的状态
	 *
	 * @param position
	 */
	public void updatePhotoView(int position) {
		// Does nothing when the page was never created or its view has been collected.
		View view = cacheView.get(position) != null ? cacheView.get(position).get() : null;
		if (view != null) {
			((ViewHolder) view.getTag()).photoViewAttacher.update();
		}
	}

	private class ViewHolder {
		PhotoViewAttacher photoViewAttacher;
		PictureSpinView progressView;
		ImageView image;
	}

	/**
	 * Shifts the old value into prePosition: after setPosition(2) and then setPosition(5),
	 * getPrePosition returns 2.
	 */
	public void setPosition(int position) {
		prePosition = this.position;
		this.position = position;

	}

}
