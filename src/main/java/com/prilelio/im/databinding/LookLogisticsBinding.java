/*
 * Declares the typed handle for the look_logistics layout. It holds public final references to the
 * layout's views and a bindable slot for a LookLogisticsModeData value. A concrete subclass fills
 * the view fields through the protected constructor and implements setInfo. The static inflate and
 * bind overloads all resolve to the base class with the look_logistics layout id. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package com.prilelio.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilelio.im.R;
import com.prilelio.lpUtils.customizeView.TitleView;
import com.prilelio.mall.activity.LookLogistics;

public abstract class LookLogisticsBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout constraintLayout5;
    @NonNull
    public final TextView copy;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final TextView textView35;
    @NonNull
    public final TextView textView36;
    @NonNull
    public final TitleView title;
    @Bindable
    protected LookLogistics.LookLogisticsModeData mInfo;

    /**
     * Stores the view references handed over by the subclass. _localFieldCount is the number of
     * observable fields the base class tracks; the shown subclass passes 0.
     */
    protected LookLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView,
        ConstraintLayout constraintLayout5, TextView copy, AppCompatImageView img, RecyclerView list,
        TextView name, TextView nameTitle, TextView textView35, TextView textView36, TitleView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.constraintLayout5 = constraintLayout5;
        this.copy = copy;
        this.img = img;
        this.list = list;
        this.name = name;
        this.nameTitle = nameTitle;
        this.textView35 = textView35;
        this.textView36 = textView36;
        this.title = title;
    }

    /**
     * An implementation must store the value and request a rebind. Assigning mInfo alone would not
     * refresh the views.
     */
    public abstract void setInfo(@Nullable LookLogistics.LookLogisticsModeData Info);

    @Nullable
    public LookLogistics.LookLogisticsModeData getInfo() {
        return mInfo;
    }

    @NonNull
    public static LookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, in which case no custom binding component is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<LookLogisticsBinding>inflateInternal(inflater, R.layout.look_logistics, root, attachToRoot, component);
    }
    @NonNull
    public static LookLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LookLogisticsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<LookLogisticsBinding>inflateInternal(inflater, R.layout.look_logistics, null, false, component);
    }
    public static LookLogisticsBinding bind(@NonNull View view) {
        // Binds a view that is already inflated instead of creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LookLogisticsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from look_logistics.
        return (LookLogisticsBinding)bind(component, view, R.layout.look_logistics);
    }
}
