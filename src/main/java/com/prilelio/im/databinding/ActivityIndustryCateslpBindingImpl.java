/*
 * Concrete binding for activity_industry_cateslp. The static tables tell mapBindings to fill a
 * six-slot array: slot 0 is the root ConstraintLayout, slot 1 is the included list layout, and
 * slots 2 to 5 are the views with ids. The constructor casts these into the base fields, registers
 * classTwo as a contained binding and marks everything dirty. The layout has no variables, so
 * executeBindings only clears the flags and runs classTwo's bindings.
 */
package com.prilelio.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;

public class ActivityIndustryCateslpBindingImpl extends ActivityIndustryCateslpBinding  {

	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;
	static {
		// Six slots: root 0, include 1, and the four id views 2 to 5 below.
		sIncludes = new ViewDataBinding.IncludedLayouts(6);
		// On the root (index 0), the "list" include goes to slot 1 and uses R.layout.list.
		sIncludes.setIncludes(0, 
			new String[] {"list"},
			new int[] {1},
			new int[] {R.layout.list});
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 2);
		sViewsWithIds.put(R.id.small, 3);
		sViewsWithIds.put(R.id.class_one, 4);
		sViewsWithIds.put(R.id.sx, 5);
	}
	@NonNull
	private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	/**
	 * All bits are set until the constructor's invalidateAll replaces them with 0x2.
	 */
	private long mDirtyFlags = 0xffffffffffffffffL;

	public ActivityIndustryCateslpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
	}
	private ActivityIndustryCateslpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 1 is the one tracked local field, classTwo, which is field id 0 in onFieldChange.
		super(bindingComponent, root, 1
			, (androidx.recyclerview.widget.RecyclerView) bindings[4]
			, (ListBinding) bindings[1]
			, (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
			, (android.widget.TextView) bindings[5]
			, (TitleView) bindings[2]
			);
		// Registers classTwo so its changes come back through onFieldChange.
		setContainedBinding(this.classTwo);
		this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's layout tag; setRootTag then attaches this binding to the root view.
		this.mboundView0.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// This is an assignment, not an OR. For example, flags 0x3 become 0x2, and bit 0
				// is dropped because classTwo is invalidated directly on the next line.
				mDirtyFlags = 0x2L;
		}
		classTwo.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Pending work in the included binding counts as pending here too.
		if (classTwo.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// The layout declares no variables, so any id is accepted and nothing is stored.
		return true;
	}

	@Override
	public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// Passed on so the included binding observes the same lifecycle.
		classTwo.setLifecycleOwner(lifecycleOwner);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeClassTwo((ListBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeClassTwo(ListBinding ClassTwo, int fieldId) {
		// 0 is BR._all
		if (fieldId == 0) {
			synchronized(this) {
					// Sets bit 0 (classTwo) only for whole-object changes (field 0).
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// Flags are cleared before the work, so a change arriving during execution sets them
			// again.
			mDirtyFlags = 0;
		}
		executeBindingsOn(classTwo);
	}
	/* flag mapping
        flag 0 (0x1L): classTwo
        flag 1 (0x2L): null
	flag mapping end*/
}
