/*
 * Wraps the activity_add_widget_small layout in a binding with typed references to its title
 * include, background image, list, save button, five groups of text views and their containers.
 * inflate builds the tree and defers to bind. bind resolves every required child by id in a fixed
 * order, stops at the first one that is absent, and only then calls the private constructor with
 * all of them. Callers read the public final fields afterwards; none can be reassigned, and none
 * is null once bind has returned.
 */
package com.solrelor.module_cdt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solrelor.module_cdt.R;

/**
 * Holds thirty child views plus the root. The constructor's parameter order must match the order
 * bind passes them in, because most of them share the TextView type and a swap would still
 * compile.
 */
public final class ActivityAddWidgetSmallBinding implements ViewBinding {
    /**
     * Root view cast from whatever bind receives, so the layout's top element must be a
     * LinearLayoutCompat.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Wrapper binding over the common_title include; the include view itself is not stored.
     */
    @NonNull
    public final CommonTitleCdtBinding commonTitle;

    /**
     * Looked up under fl_ten; of the five group containers, it is the only one held as a
     * FrameLayout.
     */
    @NonNull
    public final FrameLayout flTen;

    /**
     * Declared as LinearLayout although its id starts with fl_. bind assigns the lookup result to
     * this type, so the view in the layout must be a LinearLayout or a subclass, or a
     * ClassCastException follows.
     */
    @NonNull
    public final LinearLayout flTwentyFour;

    @NonNull
    public final ImageView ivBg;

    /**
     * llTwenty, llTwentyOne and llTwentyThree are LinearLayoutCompat, a different class from
     * flTwentyFour's LinearLayout. Code that treats all five containers alike must go through a
     * common supertype such as ViewGroup.
     */
    @NonNull
    public final LinearLayoutCompat llTwenty;

    @NonNull
    public final LinearLayoutCompat llTwentyOne;

    @NonNull
    public final LinearLayoutCompat llTwentyThree;

    /**
     * Bound under recycler_view, the same id name the mini layout uses, so both bindings expose it
     * under one field name.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Looked up under tv_save, an id name the mini layout shares as well.
     */
    @NonNull
    public final TextView tvSave;

    /**
     * The text views follow one naming pattern: the groups Ten, Twenty, TwentyOne, TwentyThree and
     * TwentyFour each have an AimTime, a DayTips, a Days and a Title member, twenty in all.
     */
    @NonNull
    public final TextView tvTenAimTime;

    @NonNull
    public final TextView tvTenDayTips;

    @NonNull
    public final TextView tvTenDays;

    @NonNull
    public final TextView tvTenTitle;

    /**
     * Standalone text view outside those groups, found under tv_title_tips just as in the mini
     * layout.
     */
    @NonNull
    public final TextView tvTitleTips;

    /**
     * Start of the Twenty group; its Title member sits at the end of the list, not next to these.
     */
    @NonNull
    public final TextView tvTwentyAimTime;

    @NonNull
    public final TextView tvTwentyDayTips;

    @NonNull
    public final TextView tvTwentyDays;

    /**
     * TwentyFour members come before TwentyOne and TwentyThree because fields follow alphabetical
     * name order, not numeric order.
     */
    @NonNull
    public final TextView tvTwentyFourAimTime;

    @NonNull
    public final TextView tvTwentyFourDayTips;

    @NonNull
    public final TextView tvTwentyFourDays;

    @NonNull
    public final TextView tvTwentyFourTitle;

    @NonNull
    public final TextView tvTwentyOneAimTime;

    @NonNull
    public final TextView tvTwentyOneDayTips;

    @NonNull
    public final TextView tvTwentyOneDays;

    @NonNull
    public final TextView tvTwentyOneTitle;

    @NonNull
    public final TextView tvTwentyThreeAimTime;

    @NonNull
    public final TextView tvTwentyThreeDayTips;

    @NonNull
    public final TextView tvTwentyThreeDays;

    @NonNull
    public final TextView tvTwentyThreeTitle;

    /**
     * Listed last because alphabetically Title follows Three. It belongs with tvTwentyAimTime,
     * tvTwentyDayTips and tvTwentyDays above.
     */
    @NonNull
    public final TextView tvTwentyTitle;

    /**
     * Only bind calls this. It stores each argument as given and checks nothing, relying on bind
     * to have rejected every null first.
     */
    private ActivityAddWidgetSmallBinding(@NonNull LinearLayoutCompat rootView,
                                          @NonNull CommonTitleCdtBinding commonTitle,
                                          @NonNull FrameLayout flTen,
                                          @NonNull LinearLayout flTwentyFour,
                                          @NonNull ImageView ivBg,
                                          @NonNull LinearLayoutCompat llTwenty,
                                          @NonNull LinearLayoutCompat llTwentyOne,
                                          @NonNull LinearLayoutCompat llTwentyThree,
                                          @NonNull RecyclerView recyclerView,
                                          @NonNull TextView tvSave,
                                          @NonNull TextView tvTenAimTime,
                                          @NonNull TextView tvTenDayTips,
                                          @NonNull TextView tvTenDays,
                                          @NonNull TextView tvTenTitle,
                                          @NonNull TextView tvTitleTips,
                                          @NonNull TextView tvTwentyAimTime,
                                          @NonNull TextView tvTwentyDayTips,
                                          @NonNull TextView tvTwentyDays,
                                          @NonNull TextView tvTwentyFourAimTime,
                                          @NonNull TextView tvTwentyFourDayTips,
                                          @NonNull TextView tvTwentyFourDays,
                                          @NonNull TextView tvTwentyFourTitle,
                                          @NonNull TextView tvTwentyOneAimTime,
                                          @NonNull TextView tvTwentyOneDayTips,
                                          @NonNull TextView tvTwentyOneDays,
                                          @NonNull TextView tvTwentyOneTitle,
                                          @NonNull TextView tvTwentyThreeAimTime,
                                          @NonNull TextView tvTwentyThreeDayTips,
                                          @NonNull TextView tvTwentyThreeDays,
                                          @NonNull TextView tvTwentyThreeTitle,
                                          @NonNull TextView tvTwentyTitle) {
        // The assignments cover all thirty-one parameters; a field added to the class needs a
        // parameter, an assignment and a lookup in bind, or the final field fails to compile.
        this.rootView = rootView;
        this.commonTitle = commonTitle;
        this.flTen = flTen;
        this.flTwentyFour = flTwentyFour;
        this.ivBg = ivBg;
        this.llTwenty = llTwenty;
        this.llTwentyOne = llTwentyOne;
        this.llTwentyThree = llTwentyThree;
        this.recyclerView = recyclerView;
        this.tvSave = tvSave;
        this.tvTenAimTime = tvTenAimTime;
        this.tvTenDayTips = tvTenDayTips;
        this.tvTenDays = tvTenDays;
        this.tvTenTitle = tvTenTitle;
        this.tvTitleTips = tvTitleTips;
        this.tvTwentyAimTime = tvTwentyAimTime;
        this.tvTwentyDayTips = tvTwentyDayTips;
        this.tvTwentyDays = tvTwentyDays;
        this.tvTwentyFourAimTime = tvTwentyFourAimTime;
        this.tvTwentyFourDayTips = tvTwentyFourDayTips;
        this.tvTwentyFourDays = tvTwentyFourDays;
        this.tvTwentyFourTitle = tvTwentyFourTitle;
        this.tvTwentyOneAimTime = tvTwentyOneAimTime;
        this.tvTwentyOneDayTips = tvTwentyOneDayTips;
        this.tvTwentyOneDays = tvTwentyOneDays;
        this.tvTwentyOneTitle = tvTwentyOneTitle;
        this.tvTwentyThreeAimTime = tvTwentyThreeAimTime;
        this.tvTwentyThreeDayTips = tvTwentyThreeDayTips;
        this.tvTwentyThreeDays = tvTwentyThreeDays;
        this.tvTwentyThreeTitle = tvTwentyThreeTitle;
        this.tvTwentyTitle = tvTwentyTitle;
    }

    @NonNull
    @Override
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddWidgetSmallBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree with no container to take layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddWidgetSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false, so the addView below is the only way the root gets
        // attached; a non-null parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_add_widget_small, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, or it throws here.
            parent.addView(root);
        }
        // Attaching happens before bind, so if bind throws, the root stays added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityAddWidgetSmallBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error below.
        int id;
        missingId: {
            id = R.id.common_title;
            // Lookups run in alphabetical order of id name, so when several views are absent, the
            // one reported is the earliest name in that order.
            View commonTitle = ViewBindings.findChildViewById(rootView, id);
            if (commonTitle == null) {
                break missingId;
            }
            // Binding the include first means a missing common_title is reported before any other
            // absent view.
            CommonTitleCdtBinding binding_commonTitle = CommonTitleCdtBinding.bind(commonTitle);

            id = R.id.fl_ten;
            FrameLayout flTen = ViewBindings.findChildViewById(rootView, id);
            if (flTen == null) {
                break missingId;
            }

            id = R.id.fl_twenty_four;
            // findChildViewById hands back whatever type the assignment asks for. A view of
            // another class here throws ClassCastException instead of taking the break.
            LinearLayout flTwentyFour = ViewBindings.findChildViewById(rootView, id);
            if (flTwentyFour == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ll_twenty;
            // The three llTwenty rows are checked one after another; each has to exist and be a
            // LinearLayoutCompat.
            LinearLayoutCompat llTwenty = ViewBindings.findChildViewById(rootView, id);
            if (llTwenty == null) {
                break missingId;
            }

            id = R.id.ll_twenty_one;
            LinearLayoutCompat llTwentyOne = ViewBindings.findChildViewById(rootView, id);
            if (llTwentyOne == null) {
                break missingId;
            }

            id = R.id.ll_twenty_three;
            LinearLayoutCompat llTwentyThree = ViewBindings.findChildViewById(rootView, id);
            if (llTwentyThree == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            // For example, if every view up to tv_ten_title exists but tv_ten_aim_time is absent,
            // control leaves here and the message ends with id/tv_ten_aim_time.
            id = R.id.tv_ten_aim_time;
            TextView tvTenAimTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTenAimTime == null) {
                break missingId;
            }

            id = R.id.tv_ten_day_tips;
            TextView tvTenDayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTenDayTips == null) {
                break missingId;
            }

            id = R.id.tv_ten_days;
            TextView tvTenDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTenDays == null) {
                break missingId;
            }

            id = R.id.tv_ten_title;
            TextView tvTenTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTenTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_tips;
            TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTips == null) {
                break missingId;
            }

            // Twenty group lookups; tv_twenty_title is checked last of all, after the other
            // groups.
            id = R.id.tv_twenty_aim_time;
            TextView tvTwentyAimTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyAimTime == null) {
                break missingId;
            }

            id = R.id.tv_twenty_day_tips;
            TextView tvTwentyDayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyDayTips == null) {
                break missingId;
            }

            id = R.id.tv_twenty_days;
            TextView tvTwentyDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyDays == null) {
                break missingId;
            }

            // TwentyFour lookups run before TwentyOne and TwentyThree, matching the alphabetical
            // order of the ids.
            id = R.id.tv_twenty_four_aim_time;
            TextView tvTwentyFourAimTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyFourAimTime == null) {
                break missingId;
            }

            id = R.id.tv_twenty_four_day_tips;
            TextView tvTwentyFourDayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyFourDayTips == null) {
                break missingId;
            }

            id = R.id.tv_twenty_four_days;
            TextView tvTwentyFourDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyFourDays == null) {
                break missingId;
            }

            id = R.id.tv_twenty_four_title;
            TextView tvTwentyFourTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyFourTitle == null) {
                break missingId;
            }

            id = R.id.tv_twenty_one_aim_time;
            TextView tvTwentyOneAimTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyOneAimTime == null) {
                break missingId;
            }

            id = R.id.tv_twenty_one_day_tips;
            TextView tvTwentyOneDayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyOneDayTips == null) {
                break missingId;
            }

            id = R.id.tv_twenty_one_days;
            TextView tvTwentyOneDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyOneDays == null) {
                break missingId;
            }

            id = R.id.tv_twenty_one_title;
            TextView tvTwentyOneTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyOneTitle == null) {
                break missingId;
            }

            id = R.id.tv_twenty_three_aim_time;
            TextView tvTwentyThreeAimTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyThreeAimTime == null) {
                break missingId;
            }

            id = R.id.tv_twenty_three_day_tips;
            TextView tvTwentyThreeDayTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyThreeDayTips == null) {
                break missingId;
            }

            id = R.id.tv_twenty_three_days;
            TextView tvTwentyThreeDays = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyThreeDays == null) {
                break missingId;
            }

            id = R.id.tv_twenty_three_title;
            TextView tvTwentyThreeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyThreeTitle == null) {
                break missingId;
            }

            // Final lookup; getting past it means all thirty children exist and are of the
            // expected types.
            id = R.id.tv_twenty_title;
            TextView tvTwentyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTwentyTitle == null) {
                break missingId;
            }

            // The argument order mirrors the constructor's parameter list exactly, and the cast
            // requires the root to be a LinearLayoutCompat.
            return new ActivityAddWidgetSmallBinding((LinearLayoutCompat) rootView, binding_commonTitle,
                    flTen, flTwentyFour, ivBg, llTwenty, llTwentyOne, llTwentyThree, recyclerView,
                    tvSave, tvTenAimTime, tvTenDayTips, tvTenDays, tvTenTitle, tvTitleTips,
                    tvTwentyAimTime, tvTwentyDayTips, tvTwentyDays, tvTwentyFourAimTime,
                    tvTwentyFourDayTips, tvTwentyFourDays, tvTwentyFourTitle, tvTwentyOneAimTime,
                    tvTwentyOneDayTips, tvTwentyOneDays, tvTwentyOneTitle, tvTwentyThreeAimTime,
                    tvTwentyThreeDayTips, tvTwentyThreeDays, tvTwentyThreeTitle, tvTwentyTitle);
        }
        // getResourceName yields a package:type/entry string, for example one ending in
        // id/tv_twenty_title when only that view is absent. It throws Resources.NotFoundException
        // if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as NullPointerException, so callers expecting another exception
        // type will not catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
