/*
 * Shows one countdown event as a card the user can restyle and then save or share as an image.
 * onCreate fills all three card layouts from the EventModel passed in, initView wires the controls
 * and starts requestList, and resetSize places card parts as fractions of the screen width once
 * layout has run. Picking a style, either the first item of the fetched list or a tapped item,
 * shows at most one card container chosen by widgetType and recolors it. Save, share and the
 * popup's chat and timeline targets each snapshot binding.fl, hiding the watermark rows while
 * isTop is set and restoring them right after. userModel, refreshed on each resume while logged
 * in, decides whether the switch toggles isTop or opens the product popup.
 */
package com.solrelor.module_cdt.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvidex.file.IFileUtils;
import com.talvidex.file.IImageType;
import com.talvidex.permission.AllowPermissionUseCase;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.MyApplication;
import com.talvidex.user.WebActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.adapter.ShareStyleAdapter;
import com.solrelor.module_cdt.databinding.ActivityShareCountdownBinding;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.model.ParamBaseModel;
import com.solrelor.module_cdt.model.ParamWidgetModel;
import com.solrelor.module_cdt.model.ProductModel;
import com.solrelor.module_cdt.model.UserModel;
import com.solrelor.module_cdt.model.WidgetModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.DateOfString;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.StringUtils;
import com.solrelor.module_cdt.utils.WXUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Login checks and screen launches go through the inherited isLogined, goAct and goActForResult
 * helpers, so the guards below only decide which screen to open.
 */
public class ShareCountdownActivity extends BaseCDTActivity {

    /**
     * View binding inflated in onCreate; every handler and both popups reach the card views
     * through it, so nothing else may touch views before onCreate sets it.
     */
    private ActivityShareCountdownBinding binding;
    /**
     * Event being shown, read from the launching intent under "data" and replaced by the "model"
     * extra when the edit screen returns with request code 333.
     */
    private EventModel eventModel;
    /**
     * Cycle position of the style-10 card's tap toggle: 0, 1 and 2 each name which figure the next
     * tap reveals, not the one now visible.
     */
    private int tenType;

    /**
     * Page number sent with the widget list request; it stays 0, so only the first page of up to
     * 200 widgets is ever asked for.
     */
    private final int pageNo = 0;
    /**
     * Last font button pressed, 1 to 3, matching the value handed to adapter.setFontStyle by the
     * same button.
     */
    private int styleIndex = 1;


    /**
     * Edge length in pixels of the square thumbnail attached to chat and timeline shares.
     */
    private static final int THUMB_SIZE = 150;
    /**
     * When true, the three watermark rows are made INVISIBLE for the moment each snapshot is
     * taken; only the llSwitch handler changes it.
     */
    private boolean isTop = false;

    /**
     * Adapter and the list it shows; requestList refills this same list in place and then notifies
     * the adapter, and item clicks index into it by adapter position.
     */
    private ShareStyleAdapter adapter;
    private List<WidgetModel> list;

    /**
     * Starts as an empty model and is replaced by each successful requestUserInfo; its type
     * decides how llSwitch and isFee items behave.
     */
    private UserModel userModel;

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be inflated and set as content before any handler or resetSize touches
        // binding fields.
        binding = ActivityShareCountdownBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setLightModel(this);

        // Starting at 0 makes the first tap on the style-10 card show the day count.
        tenType = 0;

        userModel = new UserModel();

        // The launching intent must carry extras holding an EventModel under "data"; every text
        // filled below reads from it.
        Bundle bundle = getIntent().getExtras();
        eventModel = (EventModel) bundle
                .getSerializable("data");

        // Each card's title is the remind title and keyword joined with no separator, e.g. "Until"
        // and "Trip" give "UntilTrip".
        binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
        binding.tvTwentyTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
        binding.tvTwentyTwoTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());

        // Only the style-10 card gets weeks and months too; its tap handler switches between days,
        // weeks and months.
        binding.tvTenDays.setText(eventModel.getDays());
        binding.tvTenWeek.setText(eventModel.getWeeks());
        binding.tvTenMonth.setText(eventModel.getMonths());
        binding.tvTwentyDays.setText(eventModel.getDays());
        binding.tvTwentyTwoDays.setText(eventModel.getDays());

        DateOfString.of(eventModel.getUserRemindDateNotify()).toString("/");

        // The same formatted target date goes into all three cards, so switching card style never
        // needs to refill text.
        binding.tvTenTime.setText(StringUtils.getAimTime(eventModel));
        binding.tvTwentyTime.setText(StringUtils.getAimTime(eventModel));
        binding.tvTwentyTwoTime.setText(StringUtils.getAimTime(eventModel));

        // initView must run before resetSize only in the sense that it starts requestList;
        // resetSize needs no data and waits for layout on its own.
        initView();

        resetSize();

        // Each tap shows one figure and advances tenType: 0 shows days with their tip and sets 1,
        // 1 shows weeks and sets 2, 2 shows months and sets 0, so taps cycle days, weeks, months,
        // days.
        binding.llStyleTen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tenType == 0) {
                    binding.tvTenDays.setVisibility(View.VISIBLE);
                    binding.tvTenDayTips.setVisibility(View.VISIBLE);
                    binding.tvTenWeek.setVisibility(View.GONE);
                    binding.tvTenMonth.setVisibility(View.GONE);
                    tenType = 1;
                } else if (tenType == 1) {
                    binding.tvTenDays.setVisibility(View.GONE);
                    binding.tvTenDayTips.setVisibility(View.GONE);
                    binding.tvTenWeek.setVisibility(View.VISIBLE);
                    binding.tvTenMonth.setVisibility(View.GONE);
                    tenType = 2;
                } else if (tenType == 2) {
                    binding.tvTenDays.setVisibility(View.GONE);
                    binding.tvTenDayTips.setVisibility(View.GONE);
                    binding.tvTenWeek.setVisibility(View.GONE);
                    binding.tvTenMonth.setVisibility(View.VISIBLE);
                    tenType = 0;
                }
            }
        });

    }

    /**
     * Computes all offsets from screen width up front, then applies them as FrameLayout margins on
     * the first global layout pass, after which views have their layout params attached.
     */
    private void resetSize() {

        // Card width is 89.33 percent of the screen width; on a 1080 px screen, 1080 × 0.8933 =
        // 964.76, truncated to 964.
        int width = (int) (MyApplication.getInstance().getResources().getDisplayMetrics().widthPixels * 0.8933);  //缩放后的图片尺寸
        double width2 = width;

        // Margins scale with card width so the text lands on the same spot of the background at
        // any size; with width 964, 0.301 gives 290 px, 0.4716 gives 454 px and 0.137 gives 132
        // px.
        int itemMartinTop = (int) (0.301*width2);
        int itemMartinTop2 = (int) (0.4716*width2);
        int itemMartinTop3 = (int) (0.137*width2);

        int twentyMartinTop = (int) (0.2865*width2);
        int twentyMartinTop2 = (int) (0.4059*width2);
        int twentyMartinTop3 = (int) (0.1582*width2);

        // Style-22 offsets: with width 964, the watermark sits 149 px down and 80 px in, and the
        // title 267 px down with the same left inset.
        int twentyTwoMartinTopSign = (int) (0.15522*width2);
        int twentyTwoMartinLeftSign = (int) (0.08358*width2);
        int twentyTwoMartinTopTitle = (int) (0.2776*width2);

        int twentyTwoMartinRightDay = (int) (0.10447*width2);
        int twentyTwoMartinBottomDay = (int) (0.04179*width2);


        // Margins are applied inside a global layout listener so they take effect after llOut has
        // been laid out at least once.
        ViewTreeObserver vto2 = binding.llOut.getViewTreeObserver();
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Each view's params are cast to FrameLayout.LayoutParams, so these views must
                // stay direct children of a FrameLayout or the cast throws.
                FrameLayout.LayoutParams cardViewParams = (FrameLayout.LayoutParams) binding.tvTenTitle.getLayoutParams();
                cardViewParams.setMargins(CommonUtils.dpToPx(ShareCountdownActivity.this, 40),
                        itemMartinTop, CommonUtils.dpToPx(ShareCountdownActivity.this, 40), 0);
                binding.tvTenTitle.requestLayout();

                FrameLayout.LayoutParams cardViewParams2 = (FrameLayout.LayoutParams) binding.llTenCenter.getLayoutParams();
                cardViewParams2.setMargins(0,
                        itemMartinTop2, 0, 0);
                binding.llTenCenter.requestLayout();

                FrameLayout.LayoutParams cardViewParams3 = (FrameLayout.LayoutParams) binding.tvTenTime.getLayoutParams();
                cardViewParams3.setMargins(0,
                        0, 0, itemMartinTop3);
                binding.tvTenTime.requestLayout();

                FrameLayout.LayoutParams cardViewParams4 = (FrameLayout.LayoutParams) binding.tvTwentyTitle.getLayoutParams();
                cardViewParams4.setMargins(CommonUtils.dpToPx(ShareCountdownActivity.this, 40),
                        twentyMartinTop, CommonUtils.dpToPx(ShareCountdownActivity.this, 40), 0);
                binding.tvTwentyTitle.requestLayout();

                FrameLayout.LayoutParams cardViewParams5 = (FrameLayout.LayoutParams) binding.llTwentyCenter.getLayoutParams();
                cardViewParams5.setMargins(0,
                        twentyMartinTop2, 0, 0);
                binding.llTwentyCenter.requestLayout();

                FrameLayout.LayoutParams cardViewParams6 = (FrameLayout.LayoutParams) binding.tvTwentyTime.getLayoutParams();
                cardViewParams6.setMargins(0,
                        0, 0, twentyMartinTop3);
                binding.tvTwentyTime.requestLayout();


                FrameLayout.LayoutParams cardViewParams7 = (FrameLayout.LayoutParams) binding.llTwentyTwoShareWatermark.getLayoutParams();
                cardViewParams7.setMargins(twentyTwoMartinLeftSign,
                        twentyTwoMartinTopSign, 0, 0);
                binding.llTwentyTwoShareWatermark.requestLayout();

                FrameLayout.LayoutParams cardViewParams8 = (FrameLayout.LayoutParams) binding.tvTwentyTwoTitle.getLayoutParams();
                cardViewParams8.setMargins(twentyTwoMartinLeftSign,
                        twentyTwoMartinTopTitle, CommonUtils.dpToPx(ShareCountdownActivity.this, 50), 0);
                binding.tvTwentyTwoTitle.requestLayout();

                FrameLayout.LayoutParams cardViewParams9 = (FrameLayout.LayoutParams) binding.tvTwentyTwoTime.getLayoutParams();
                // Unlike the other margins, the left is a fixed 100 px and the right is negative,
                // letting the date extend past its parent's right edge; with width 964 the top is
                // 327 px and the right is -154 px.
                cardViewParams9.setMargins(100,
                        (int) (width*0.34), -(int) (width*0.16), 0);
                binding.tvTwentyTwoTime.requestLayout();

                FrameLayout.LayoutParams cardViewParams10 = (FrameLayout.LayoutParams) binding.llTwentyTwoDay.getLayoutParams();
                cardViewParams10.setMargins(0,
                        0, twentyTwoMartinRightDay, twentyTwoMartinBottomDay);
                binding.llTwentyTwoDay.requestLayout();

                // Removing itself here makes the margins apply once; left attached, every later
                // layout pass would reapply them and request layout again.
                binding.llOut.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Logged-out users keep the empty userModel, so the type checks below match its default
        // type value only.
        if (isLogined()){
            requestUserInfo();
        }
    }

    private void initView() {
        binding.ivCommonBack.setOnClickListener(view -> {
            finish();
        });

        binding.llEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Editing needs a login; a logged-out tap opens the login screen and does nothing
                // else.
                if (!isLogined()){
                    goAct(LoginActivity.class);
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("data", eventModel);
                // Request code 333 is what onActivityResult checks to reload eventModel and
                // refresh the cards.
                goActForResult(ModifyEventActivity.class, 333, bundle);
            }
        });

        binding.llSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLogined()){
                    goAct(LoginActivity.class);
                    return;
                }
                // Types 1 and 3 get the same toggle: isTop flips, and the switch background and
                // the left and right indicator views swap to show the new state.
                if (userModel.getType() == 3) {
                    if (isTop) {
                        isTop = false;
                        binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_gray));
                        binding.viewLeft.setVisibility(View.VISIBLE);
                        binding.viewRight.setVisibility(View.GONE);
                    } else {
                        isTop = true;
                        binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_blue));
                        binding.viewLeft.setVisibility(View.GONE);
                        binding.viewRight.setVisibility(View.VISIBLE);
                    }
                }
                if (userModel.getType() == 1) {
                    if (isTop) {
                        isTop = false;
                        binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_gray));
                        binding.viewLeft.setVisibility(View.VISIBLE);
                        binding.viewRight.setVisibility(View.GONE);
                    } else {
                        isTop = true;
                        binding.llSwitch.setBackground(getDrawable(R.drawable.shape_half_blue));
                        binding.viewLeft.setVisibility(View.GONE);
                        binding.viewRight.setVisibility(View.VISIBLE);
                    }
                }
                // Type 2 never toggles isTop; it fetches products and shows the VIP popup instead,
                // so for such users watermarks are always captured.
                if (userModel.getType() == 2) {
                    requestProducts();
                }
            }
        });

        // The list object is created once and handed to the adapter; later updates mutate it
        // rather than replace it.
        list = new ArrayList<>();

        // The adapter receives its own three typefaces, in the same order as the font buttons, so
        // setFontStyle(1 to 3) picks among them.
        adapter = new ShareStyleAdapter(R.layout.item_share_style, list,
                Typeface.createFromAsset(getAssets(), "fonts/pingfang.ttf"),
                Typeface.createFromAsset(getAssets(), "fonts/paopao.ttf"),
                Typeface.createFromAsset(getAssets(), "fonts/titleblack.ttf"));
        // Horizontal strip of style thumbnails.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NewApi")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // An item with isFee 1 needs a login first; without one the tap only opens the
                // login screen.
                if (list.get(position).getIsFee() == 1 && !isLogined()){
                    goAct(LoginActivity.class);
                    return;
                }

                // A logged-in type-2 user tapping an isFee 1 item gets the product popup and the
                // selection does not change.
                if (list.get(position).getIsFee() == 1) {
                    if (userModel.getType() == 2) {
                        requestProducts();
                        return;
                    }
                }

                // isChangeBackground 0 greys out the custom background entry and makes it
                // unclickable, so selectImg cannot be reached for that style.
                if (list.get(position).getIsChangeBackground() == 0) {
                    binding.tvCustom.setTextColor(Color.parseColor("#999999"));
                    binding.llCustom.setClickable(false);
                } else {
                    binding.tvCustom.setTextColor(Color.parseColor("#333333"));
                    binding.llCustom.setClickable(true);
                }

                // Exactly one item stays selected: all are cleared, then the tapped one is marked,
                // before the adapter redraws.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                list.get(position).setSelected(true);

                adapter.notifyDataSetChanged();

                // Glide is bound to the application context, so the load is not tied to this
                // activity's lifecycle.
                Glide.with(MyApplication.getInstance())
                        .load(list.get(position).getBackgroundUrl())
                        .into(binding.ivBg);

                // All three containers are hidden first, so a widgetType other than 10, 21 or 22
                // leaves only the background visible.
                binding.llStyleTen.setVisibility(View.GONE);
                binding.llStyleTwenty.setVisibility(View.GONE);
                binding.llStyleTwentyTwo.setVisibility(View.GONE);

                // Colors come from the widget as strings passed to Color.parseColor, so they must
                // be in a form it accepts such as "#RRGGBB" or it throws IllegalArgumentException.
                if (list.get(position).getWidgetType() == 10) {
                    binding.llStyleTen.setVisibility(View.VISIBLE);

                    binding.tvTenTitle.setTextColor(Color.parseColor(list.get(position).getTextColor()));
                    binding.tvTenDays.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTenWeek.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTenMonth.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTenDayTips.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTenTime.setTextColor(Color.parseColor(list.get(position).getDateTextColor()));

                }

                if (list.get(position).getWidgetType() == 21) {
                    binding.llStyleTwenty.setVisibility(View.VISIBLE);

                    binding.tvTwentyTitle.setTextColor(Color.parseColor(list.get(position).getTextColor()));
                    binding.tvTwentyDays.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTwentyDayTips.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTwentyTime.setTextColor(Color.parseColor(list.get(position).getDateTextColor()));

                }

                if (list.get(position).getWidgetType() == 22) {
                    binding.llStyleTwentyTwo.setVisibility(View.VISIBLE);

                    binding.tvTwentyTwoTitle.setTextColor(Color.parseColor(list.get(position).getTextColor()));
                    binding.tvTwentyTwoDays.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTwentyTwoDayTips.setTextColor(Color.parseColor(list.get(position).getNumTextColor()));
                    binding.tvTwentyTwoTime.setTextColor(Color.parseColor(list.get(position).getDateTextColor()));

                }

            }
        });

        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // saveAction runs only from this callback, after the gallery permission has been
                // granted.
                AllowPermissionUseCase.useGallery(ShareCountdownActivity.this, "use_gallery", "请开启相册权限", new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        saveAction();
                        return null;
                    }
                });

            }
        });

        binding.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // INVISIBLE rather than GONE keeps each watermark's space, so the card layout does
                // not shift while the snapshot is taken.
                if (isTop) {
                    binding.llTenShareWatermark.setVisibility(View.INVISIBLE);
                    binding.llTwentyShareWatermark.setVisibility(View.INVISIBLE);
                    binding.llTwentyTwoShareWatermark.setVisibility(View.INVISIBLE);
                }

                // The snapshot covers binding.fl, the card with its background, at the moment of
                // this call.
                Bitmap bitmap = CommonUtils.createBitmapFromView(binding.fl);

                // Returns the saved file path or null; the path is what the share popup later
                // shows.
                String path = CommonUtils.saveBitmap(bitmap, ShareCountdownActivity.this);

                // Watermarks are restored before the null check, so a failed save never leaves
                // them hidden.
                binding.llTenShareWatermark.setVisibility(View.VISIBLE);
                binding.llTwentyShareWatermark.setVisibility(View.VISIBLE);
                binding.llTwentyTwoShareWatermark.setVisibility(View.VISIBLE);

                // A null path means the file could not be written; the toast points the user at
                // image access permission.
                if (path == null) {
                    ToastUtils.show("分享异常，请检查系统图片访问权限是否打开");
                    return;
                }

                // Tapping outside does not close the share popup; only its close button or a share
                // target dismisses it.
                new XPopup.Builder(ShareCountdownActivity.this)
                        .dismissOnTouchOutside(false)
                        .asCustom(new ShareCenterPopup(ShareCountdownActivity.this, path))
                        .show();

            }
        });

        // These typefaces are captured by the three font buttons below and set on the day counts
        // of all cards.
        Typeface typefaceOne = Typeface.createFromAsset(getAssets(), "fonts/pingfang.ttf");
        binding.tvStyleOne.setTypeface(typefaceOne);

        Typeface typefaceTwo = Typeface.createFromAsset(getAssets(), "fonts/paopao.ttf");
        binding.tvStyleTwo.setTypeface(typefaceTwo);

        Typeface typefaceThree = Typeface.createFromAsset(getAssets(), "fonts/titleblack.ttf");
        binding.tvStyleThree.setTypeface(typefaceThree);

        // Each font button follows the same order: clear all three highlights, highlight itself,
        // tell the adapter and redraw it, then set the day-count typeface on every card.
        binding.tvStyleOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // styleIndex is recorded here but the fetched-list path in requestList resets the
                // day typeface without touching it.
                styleIndex = 1;
                resetUI();
                binding.tvStyleOne.setBackgroundResource(R.drawable.shape_hollow_blue_eight);
                // notifyDataSetChanged is needed because setFontStyle only changes adapter state;
                // rows already drawn keep their old font until rebound.
                adapter.setFontStyle(1);
                adapter.notifyDataSetChanged();
                binding.tvTenDays.setTypeface(typefaceOne);
                binding.tvTwentyDays.setTypeface(typefaceOne);
                binding.tvTwentyTwoDays.setTypeface(typefaceOne);
            }
        });
        binding.tvStyleTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleIndex = 2;
                resetUI();
                binding.tvStyleTwo.setBackgroundResource(R.drawable.shape_hollow_blue_eight);
                adapter.setFontStyle(2);
                adapter.notifyDataSetChanged();
                binding.tvTenDays.setTypeface(typefaceTwo);
                binding.tvTwentyDays.setTypeface(typefaceTwo);
                binding.tvTwentyTwoDays.setTypeface(typefaceTwo);
            }
        });
        binding.tvStyleThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                styleIndex = 3;
                resetUI();
                binding.tvStyleThree.setBackgroundResource(R.drawable.shape_hollow_blue_eight);
                adapter.setFontStyle(3);
                adapter.notifyDataSetChanged();
                binding.tvTenDays.setTypeface(typefaceThree);
                binding.tvTwentyDays.setTypeface(typefaceThree);
                binding.tvTwentyTwoDays.setTypeface(typefaceThree);
            }
        });

        // Clickable state of llCustom is set by the selected widget's isChangeBackground, which
        // decides whether this handler can fire.
        binding.llCustom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectImg();
            }
        });

        // Fetching widgets here means the style list and the first card style arrive
        // asynchronously after the screen is shown.
        requestList();
    }

    /**
     * Puts all three font buttons back on the plain background so the caller can highlight exactly
     * one.
     */
    private void resetUI() {
        binding.tvStyleOne.setBackgroundResource(R.drawable.shape_white_eight);
        binding.tvStyleTwo.setBackgroundResource(R.drawable.shape_white_eight);
        binding.tvStyleThree.setBackgroundResource(R.drawable.shape_white_eight);
    }

    /**
     * Asks for widget group 1, first page, up to 200 items, and applies the first result as the
     * initial card style.
     */
    private void requestList() {
        ParamWidgetModel paramBaseModel = new ParamWidgetModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        paramBaseModel.setPage(pageNo);
        // The 200 size plus page 0 loads every style in one request; no later page is requested.
        paramBaseModel.setSize(200);
        paramBaseModel.setWidgetGroup(1);

        RequestNet.getApiUrl().requestWidgets(paramBaseModel)
                .compose(RxHelper.observableIO2Main(ShareCountdownActivity.this))
                .subscribe(new MyObserver<List<WidgetModel>>(ShareCountdownActivity.this, false) {
                    @SuppressLint("NewApi")
                    @Override
                    public void onSuccess(List<WidgetModel> data) {
                        // A null or empty reply keeps the current list and card untouched, so the
                        // card stays with its layout defaults.
                        if (data == null || data.size() == 0) {
                            return;
                        }

                        // The list is cleared and refilled in place because the adapter was built
                        // on this same list object.
                        list.clear();
                        list.addAll(data);
                        // Item 0 becomes the selected style; the block below repeats the
                        // item-click logic for index 0 so screen and list agree.
                        list.get(0).setSelected(true);
                        adapter.notifyDataSetChanged();
                        // Same rule as a tap: isChangeBackground 0 disables the custom background
                        // entry for this style.
                        if (list.get(0).getIsChangeBackground() == 0) {
                            binding.tvCustom.setTextColor(Color.parseColor("#999999"));
                            binding.llCustom.setClickable(false);
                        } else {
                            binding.tvCustom.setTextColor(Color.parseColor("#333333"));
                            binding.llCustom.setClickable(true);
                        }

                        Glide.with(MyApplication.getInstance())
                                .load(list.get(0).getBackgroundUrl())
                                .into(binding.ivBg);

                        binding.llStyleTen.setVisibility(View.GONE);
                        binding.llStyleTwenty.setVisibility(View.GONE);
                        binding.llStyleTwentyTwo.setVisibility(View.GONE);

                        // data.get(0) and list.get(0) are the same element here since list was
                        // just filled from data.
                        if (list.get(0).getWidgetType() == 10) {
                            binding.llStyleTen.setVisibility(View.VISIBLE);

                            binding.tvTenTitle.setTextColor(Color.parseColor(data.get(0).getTextColor()));
                            binding.tvTenDays.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTenWeek.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTenMonth.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTenDayTips.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTenTime.setTextColor(Color.parseColor(data.get(0).getDateTextColor()));

                        }

                        if (list.get(0).getWidgetType() == 21) {
                            binding.llStyleTwenty.setVisibility(View.VISIBLE);

                            binding.tvTwentyTitle.setTextColor(Color.parseColor(data.get(0).getTextColor()));
                            binding.tvTwentyDays.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTwentyDayTips.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTwentyTime.setTextColor(Color.parseColor(data.get(0).getDateTextColor()));

                        }

                        if (list.get(0).getWidgetType() == 22) {
                            binding.llStyleTwentyTwo.setVisibility(View.VISIBLE);

                            binding.tvTwentyTwoTitle.setTextColor(Color.parseColor(data.get(0).getTextColor()));
                            binding.tvTwentyTwoDays.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTwentyTwoDayTips.setTextColor(Color.parseColor(data.get(0).getNumTextColor()));
                            binding.tvTwentyTwoTime.setTextColor(Color.parseColor(data.get(0).getDateTextColor()));

                        }

                        // The day counts fall back to the first font after each load, matching the
                        // first font button.
                        Typeface typefaceOne = Typeface.createFromAsset(ShareCountdownActivity.this.getAssets(), "fonts/pingfang.ttf");

                        binding.tvTenDays.setTypeface(typefaceOne);
                        binding.tvTwentyDays.setTypeface(typefaceOne);
                        binding.tvTwentyTwoDays.setTypeface(typefaceOne);


                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<WidgetModel>> response) {
                        adapter.getLoadMoreModule().loadMoreFail();

                    }
                });
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in selectImg.
        if (requestCode == 188) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection, such as a cancelled picker, leaves the current background in
            // place.
            if (selectList.size() == 0) {
                return;
            }
            LogUtils.e(selectList.get(0).getCompressPath());
            // The compressed file is used because selectImg turns compression on; the picked image
            // replaces the style background until another style is chosen.
            Glide.with(MyApplication.getInstance()).load(Uri.fromFile(new File(selectList.get(0).getCompressPath()))).into(binding.ivBg);
        }

        // 333 comes from the edit button; results without extras are ignored, so a cancelled edit
        // keeps the current event.
        if (requestCode == 333 && data != null && data.getExtras() != null) {
            // The returned model replaces eventModel, and all three cards are refilled with the
            // same fields used in onCreate.
            eventModel = (EventModel) data.getSerializableExtra("model");

            binding.tvTenTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());
            binding.tvTwentyTwoTitle.setText(eventModel.getRemindTitle() + eventModel.getKeyword());

            binding.tvTenDays.setText(eventModel.getDays());
            binding.tvTenWeek.setText(eventModel.getWeeks());
            binding.tvTenMonth.setText(eventModel.getMonths());
            binding.tvTwentyDays.setText(eventModel.getDays());
            binding.tvTwentyTwoDays.setText(eventModel.getDays());

            binding.tvTenTime.setText(StringUtils.getAimTime(eventModel));
            binding.tvTwentyTime.setText(StringUtils.getAimTime(eventModel));
            binding.tvTwentyTwoTime.setText(StringUtils.getAimTime(eventModel));

        }

    }

    /**
     * Opens the gallery for exactly one image, cropped square, with compression enabled, and
     * returns under request code 188.
     */
    private void selectImg() {
        // maxSelectNum and minSelectNum of 1 with withAspectRatio(1, 1) make the result always a
        // single square crop.
        PictureSelector.create(ShareCountdownActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(true)
                .isEnablePreviewAudio(true)
                .isCamera(false)

                .isAndroidQTransform(true)
                .isEnableCrop(true)// 是否裁剪
                .withAspectRatio(1, 1)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(100)
                .circleDimmedLayer(false)// 是否圆形裁剪

                .isOpenClickSound(false)// 选择的时候是否打开音效
                .isAutoScalePreviewImage(true)
                .cutOutQuality(90)// 裁剪输出质量
                .minimumCompressSize(100)// 最小压缩大小
                .forResult(188);
    }

    /**
     * Fetches the user profile and, on success, swaps in the returned model that the switch and
     * isFee checks read.
     */
    private void requestUserInfo(){
        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");

        RequestNet.getApiUrl().requestUserInfo(paramBaseModel)
                .compose(RxHelper.observableIO2Main(ShareCountdownActivity.this))
                .subscribe(new MyObserver<UserModel>(ShareCountdownActivity.this,false) {
                    @SuppressLint("NewApi")
                    @Override
                    public void onSuccess(UserModel data) {
                        // Replacement is wholesale; any reply, including one with a different
                        // type, takes effect on the next tap.
                        userModel = data;
                    }
                    // On failure userModel keeps its previous value, either the empty starting
                    // model or the last one fetched.
                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {

                    }
                });
    }

    /**
     * Loads membership products in one request of up to 100 and shows them in VipTipsCenterPopup.
     */
    private void requestProducts(){

        ParamBaseModel paramBaseModel = new ParamBaseModel();
        paramBaseModel.setAppName(AppInfo.packageName);
        paramBaseModel.setDeviceType("PHONE");
        paramBaseModel.setDeviceModel("ANDROID");
        paramBaseModel.setPage(0);
        paramBaseModel.setLimit(100);
        paramBaseModel.setSize(100);
        // The category code selects which product group the server returns.
        paramBaseModel.setCategoryCode("dct_member_package");

        RequestNet.getApiUrl().requestProducts(paramBaseModel)
                .compose(RxHelper.observableIO2Main(ShareCountdownActivity.this))
                .subscribe(new MyObserver<List<ProductModel>>(ShareCountdownActivity.this, false) {
                    @Override
                    public void onSuccess(List<ProductModel> data) {

                        // The popup is shown for every successful reply, even when the list is
                        // empty, in which case its price texts stay at their layout defaults.
                        new XPopup.Builder(ShareCountdownActivity.this)
                                .dismissOnTouchOutside(false)
                                .asCustom(new VipTipsCenterPopup(ShareCountdownActivity.this, data))
                                .show();

                    }
                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ProductModel>> response) {

                    }
                });
    }

    /**
     * Popup listing membership prices; both price panels open VipActivity and close the popup.
     */
    class VipTipsCenterPopup extends CenterPopupView {

        private final List<ProductModel> list;

        public VipTipsCenterPopup(@NonNull Context context, List<ProductModel> list) {
            super(context);
            this.list = list;
        }

        @Override
        protected int getImplLayoutId() {
            // Layout must contain iv_close, the two discount price views, tv_left_price, ll_left,
            // ll_right and tv_vip_agreement, since each is looked up by id below.
            return R.layout.popup_center_vip_tips;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();

            findViewById(R.id.iv_close).setOnClickListener(v -> {
                dismiss();
            });

            // The left panel shows the FOREVER product, the right panel the YEAR product.
            TextView foreverDiscountView = findViewById(R.id.tv_left_discount_price);
            TextView leftPriceView = findViewById(R.id.tv_left_price);

            // Adds the strike-through flag while keeping the paint's other flags, marking the
            // FOREVER price as the original before discount.
            leftPriceView.getPaint().setFlags(leftPriceView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            TextView yearDiscountView = findViewById(R.id.tv_right_discount_price);

            // Products are matched by type string; with several of the same type, the last one
            // wins since each match overwrites the text.
            for (int i = 0; i<list.size(); i++){

                // getType() is called with equals on it, so each product in the list must carry a
                // non-null type.
                if (list.get(i).getType().equals("FOREVER")){
                    foreverDiscountView.setText("终身VIP ¥"+list.get(i).getDiscountPrice());
                    leftPriceView.setText(list.get(i).getPrice());
                }

                if (list.get(i).getType().equals("YEAR")){
                    yearDiscountView.setText(" 年度VIP ¥"+list.get(i).getDiscountPrice());
                }
            }

            // Both panels go to the same screen; the choice between them does not pass any product
            // along.
            findViewById(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    goAct(VipActivity.class);

                    dismiss();
                }
            });

            findViewById(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    goAct(VipActivity.class);
                    dismiss();
                }
            });

            // Opens the web page for key "3" and leaves the popup open underneath.
            findViewById(R.id.tv_vip_agreement).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    WebActivity.startWebPage(ShareCountdownActivity.this, "3");
                }
            });
        }
    }

    /**
     * Popup previewing the saved snapshot file and sending a fresh snapshot to a chat or the
     * timeline through the WeChat SDK.
     */
    class ShareCenterPopup extends CenterPopupView {

        private final String path;

        public ShareCenterPopup(@NonNull Context context, String path) {
            super(context);
            this.path = path;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_share;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();

            // Preview loads from the file at path, the image written by the share button just
            // before the popup opened.
            ImageView ivBg = findViewById(R.id.iv_share_bg);

            Glide.with(MyApplication.getInstance())
                    .load(Uri.fromFile(new File(path)))
                    .into(ivBg);

            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            // Chat share captures the card again rather than reusing the saved file, so the sent
            // image reflects the current isTop state.
            findViewById(R.id.ll_wechat).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Same hide, capture, restore order as the share and save buttons.
                    if (isTop) {
                        binding.llTenShareWatermark.setVisibility(View.INVISIBLE);
                        binding.llTwentyShareWatermark.setVisibility(View.INVISIBLE);
                        binding.llTwentyTwoShareWatermark.setVisibility(View.INVISIBLE);
                    }

                    // This bitmap feeds both the image object and the thumbnail before it is
                    // recycled.
                    Bitmap bitmap = CommonUtils.createBitmapFromView(binding.fl);

                    binding.llTenShareWatermark.setVisibility(View.VISIBLE);
                    binding.llTwentyShareWatermark.setVisibility(View.VISIBLE);
                    binding.llTwentyTwoShareWatermark.setVisibility(View.VISIBLE);

                    // Builds the message from the full snapshot; the thumbnail is set separately
                    // on the same message.
                    WXImageObject imgObj = new WXImageObject(bitmap);
                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    //设置缩略图
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
                    // Recycling must follow both the image object and the thumbnail, since a
                    // recycled bitmap can no longer be read.
                    bitmap.recycle();
                    // The thumbnail is 150 × 150 whatever the card's aspect ratio, so a non-square
                    // card is stretched in the preview.
                    msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);
                    //构造一个Req
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // Transaction string built from "img" identifies this request.
                    req.transaction = CommonUtils.buildTransaction("img");
                    req.message = msg;
                    // WXSceneSession sends to a chat; the moments handler below differs only in
                    // using WXSceneTimeline.
                    req.scene = SendMessageToWX.Req.WXSceneSession;
                    //调用api接口，发送数据到微信
                    IWXAPI api = WXAPIFactory.createWXAPI(ShareCountdownActivity.this, AppInfo.WECHAT_APP_ID, true);
                    api.sendReq(req);

                    dismiss();
                }
            });

            findViewById(R.id.ll_moments).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (isTop) {
                        binding.llTenShareWatermark.setVisibility(View.INVISIBLE);
                        binding.llTwentyShareWatermark.setVisibility(View.INVISIBLE);
                        binding.llTwentyTwoShareWatermark.setVisibility(View.INVISIBLE);
                    }

                    Bitmap bitmap = CommonUtils.createBitmapFromView(binding.fl);

                    binding.llTenShareWatermark.setVisibility(View.VISIBLE);
                    binding.llTwentyShareWatermark.setVisibility(View.VISIBLE);
                    binding.llTwentyTwoShareWatermark.setVisibility(View.VISIBLE);

                    WXImageObject imgObj = new WXImageObject(bitmap);

                    WXMediaMessage msg = new WXMediaMessage();
                    msg.mediaObject = imgObj;
                    Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);

                    bitmap.recycle();

                    msg.thumbData = WXUtil.bmpToByteArray(thumbBmp, true);

                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    req.transaction = CommonUtils.buildTransaction("img");
                    req.message = msg;
                    // Timeline target; everything else matches the chat share above.
                    req.scene = SendMessageToWX.Req.WXSceneTimeline;

                    IWXAPI api = WXAPIFactory.createWXAPI(ShareCountdownActivity.this, AppInfo.WECHAT_APP_ID, true);
                    api.sendReq(req);

                    dismiss();
                }
            });

            findViewById(R.id.ll_qq).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });

            findViewById(R.id.ll_qq_zone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dismiss();
                }
            });

            findViewById(R.id.ll_wb).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    /**
     * Saves the current card to the gallery as PNG and reports success or failure with a toast.
     */
    private void saveAction() {

        // When isTop is set the watermarks are hidden only while the bitmap is taken, then shown
        // again below.
        if (isTop) {
            binding.llTenShareWatermark.setVisibility(View.INVISIBLE);
            binding.llTwentyShareWatermark.setVisibility(View.INVISIBLE);
            binding.llTwentyTwoShareWatermark.setVisibility(View.INVISIBLE);
        }

        // The snapshot is taken and saved in one call; the boolean says whether the gallery write
        // succeeded.
        boolean bitmap2Gallery = IFileUtils.Companion.getInstance().saveBitmap2Gallery(CommonUtils.createBitmapFromView(binding.fl), IImageType.PNG);
        binding.llTenShareWatermark.setVisibility(View.VISIBLE);
        binding.llTwentyShareWatermark.setVisibility(View.VISIBLE);
        binding.llTwentyTwoShareWatermark.setVisibility(View.VISIBLE);

        // A false result points the user at image access permission; true shows a saved message.
        if (!bitmap2Gallery) {
            ToastUtils.show("保存失败，请检查系统图片访问权限是否打开");
        } else {
            ToastUtils.show("保存成功");
        }
    }
}
