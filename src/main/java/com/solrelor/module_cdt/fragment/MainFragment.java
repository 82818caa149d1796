/*
 * Home screen showing today's date in Gregorian and lunar form, a pinned event card, a horizontal
 * strip of category tags and a paged list of events, all loaded through RequestNet. onResume
 * starts each refresh: requestClassify rebuilds the tags with a leading "全部" entry, clears the
 * category filter and reloads the list from page 0, and logged-in users also get the pinned event
 * fetched. The fields pageNo and tempRemindTypeId are shared by the tag click, load-more, pin,
 * delete and category callbacks, and every action except load-more resets pageNo to 0 before
 * calling requestList. initView reads the theme preference once to choose between the plain and
 * the translucent "X" layouts. The nested popup saves a QR image to the gallery and sets the MMKV
 * flag that hides the follow icon on the next resume.
 */
package com.solrelor.module_cdt.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.talvidex.file.IFileUtils;
import com.talvidex.file.IImageType;
import com.talvidex.permission.AllowPermissionUseCase;
import com.talvidex.user.LoginActivity;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.utils.MmkvUtils;
import com.solrelor.module_cdt.R;
import com.solrelor.module_cdt.activity.ClassifyActivity;
import com.solrelor.module_cdt.activity.ModifyEventActivity;
import com.solrelor.module_cdt.activity.ShareCountdownActivity;
import com.solrelor.module_cdt.activity.UseTutorialActivity;
import com.solrelor.module_cdt.activity.VipActivity;
import com.solrelor.module_cdt.activity.WidgetActivity;
import com.solrelor.module_cdt.adapter.HomeTagAdapter;
import com.solrelor.module_cdt.adapter.RecycleBinAdapter;
import com.solrelor.module_cdt.databinding.FragmentMainBinding;
import com.solrelor.module_cdt.model.ClassifyModel;
import com.solrelor.module_cdt.model.DataListModel;
import com.solrelor.module_cdt.model.EventModel;
import com.solrelor.module_cdt.net.RequestNet;
import com.solrelor.module_cdt.net.RxHelper;
import com.solrelor.module_cdt.service.FloatingNoteService;
import com.solrelor.module_cdt.utils.CommonUtils;
import com.solrelor.module_cdt.utils.LogUtils;
import com.solrelor.module_cdt.utils.MyDateUtils;
import com.solrelor.module_cdt.utils.SharePreferencesUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

public class MainFragment extends BaseFragment {
    private FragmentMainBinding binding;
    // 日历
    private Calendar calendar;
    // 最上置顶事项
    private EventModel eventModelTop;
    // 事项列表
    private List<EventModel> eventModelList;
    // 拖拽事项
    private EventModel dragModel;
    // 回收站列表适配器
    private RecycleBinAdapter adapter;
    // 首页标签
    private List<ClassifyModel> listTag;
    // 事项分类适配器
    private HomeTagAdapter adapterTag;
    // 页码
    private int pageNo = 0;
    private HashMap<Integer, Integer> sortMap = new HashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMainBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    /**
     * Counts the "no network" toasts so that at most three are shown while this fragment instance
     * lives; the count is never reset.
     */
    private int showNetworkNone = 0;

    @Override
    public void onResume() {
        super.onResume();
        // A state of -1 is treated as offline. When online, categories are always requested, but
        // the pinned event and the icon and VIP visibility are updated only for a logged-in user.
        if (CommonUtils.getNetWorkState() != -1) {
            requestClassify();
            // WechatCenterPopup sets this flag to true after the QR image is saved, which hides
            // llWxIcon from the next resume onward.
            boolean showFollowWechat = MmkvUtils.get("key_guanzhu_wx", false);
            if (AppInfo.isLogin()) {
                requestTopEventDetail();
                if (showFollowWechat) {
                    //关注过公众号
                    binding.llWxIcon.setVisibility(View.GONE);
                } else {
                    binding.llWxIcon.setVisibility(View.VISIBLE);
                }
                // A non-VIP user sees the banner again on every resume, even after ivClose has
                // hidden it, because this branch sets it back to VISIBLE. For a logged-out user
                // the banner visibility is left unchanged.
                if (AppInfo.isVip()) {
                    //是vip
                    binding.llVip.setVisibility(View.GONE);
                } else {
                    binding.llVip.setVisibility(View.VISIBLE);
                }
            } else {
                //未登录
                binding.llWxIcon.setVisibility(View.GONE);
            }
        } else {
            if (showNetworkNone < 3) {
                showNetworkNone++;
                ToastUtils.show("请检查你的网络连接");
            }
        }
    }

    private void initView() {
        // 中文日期
        calendar = Calendar.getInstance();
        // Fixed to GMT+8 whatever the device zone is, and worked out only once when the view is
        // created.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        // Calendar.MONTH is zero-based, hence the +1. Single digits are padded, so the 5th of
        // March shows as "03月05日".
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (month.length() == 1) month = "0" + month;
        String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
        if (day.length() == 1) day = "0" + day;
        binding.tvDate.setText(calendar.get(Calendar.YEAR) + "年" + month + "月" + day + "日");
        MyDateUtils.Date date = new MyDateUtils.Date(calendar);
        binding.tvDateLunar.setText(date.getLunarDate().toString());
        // The second argument to openFloat is always true here.
        binding.ivFloat.setOnClickListener(v -> FloatingNoteService.Companion.openFloat(requireActivity(), true));
        // 置顶事项点击事件
        binding.flInfo.setOnClickListener(v -> {
            if (CommonUtils.getNetWorkState() == -1) {
                ToastUtils.show("请检查您的网络");
                return;
            }
            // eventModelTop is null until requestTopEventDetail finds a pinned event, and it
            // becomes null again when the server returns none.
            if (eventModelTop == null) {
                ToastUtils.show("请先新建置顶事项");
            } else {
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", eventModelTop);
                goAct(ShareCountdownActivity.class, bundle);
            }
        });
        // 置顶事项点击事件
        binding.llInfoX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtils.getNetWorkState() == -1) {
                    ToastUtils.show("请检查您的网络");
                    return;
                }
                if (eventModelTop == null) {
                    ToastUtils.show("请先新建置顶事项");
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", eventModelTop);
                    goAct(ShareCountdownActivity.class, bundle);
                }
            }
        });
        binding.ivVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(VipActivity.class);
            }
        });
        binding.ivQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(UseTutorialActivity.class);
            }
        });

        // vip区域
        binding.ivToBeVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logged-out users go to login first instead of the VIP page.
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                goAct(VipActivity.class);
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // INVISIBLE hides the banner but keeps its space in the layout.
                binding.llVip.setVisibility(View.INVISIBLE);
            }
        });

        // 关注公众号二维码
        binding.ivWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AppInfo.isLogin()) {
                    goAct(LoginActivity.class);
                    return;
                }
                // Touches outside the popup do not close it, so only its close and save buttons
                // dismiss it.
                new XPopup.Builder(getContext()).dismissOnTouchOutside(false)
                        .asCustom(new WechatCenterPopup(requireActivity()))
                        .show();
            }
        });
        // 查看小部件
        binding.ivWidget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(WidgetActivity.class);
            }
        });

        // 事项分类管理
        binding.ivClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(ClassifyActivity.class);
            }
        });
        binding.ivClassifyAlpha.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goAct(ClassifyActivity.class);
            }
        });

        // 首页标签
        listTag = new ArrayList<>();

        // 列表分类 RecyclerView
        if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
            adapterTag = new HomeTagAdapter(R.layout.item_home_tag, listTag);
            binding.ivClassify.setVisibility(View.VISIBLE);
            binding.ivClassifyAlpha.setVisibility(View.GONE);
            // In the plain look the tag strip keeps 30dp of right padding; the themed look removes
            // it.
            binding.llRecyclerView.setPadding(0, 0, CommonUtils.dpToPx(getContext(), 30.0F), 0);
            binding.flInfo.setVisibility(View.VISIBLE);
            binding.llInfoX.setVisibility(View.GONE);
        } else {
            binding.llRecyclerView.setPadding(0, 0, 0, 0);
            binding.ivThemeBg.setVisibility(View.VISIBLE);
            Glide.with(requireContext()).load(Uri.fromFile(new File(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME")))).into(binding.ivThemeBg);
            binding.ivClassyThemeBg.setVisibility(View.GONE);

            binding.flInfo.setVisibility(View.GONE);
            binding.llInfoX.setVisibility(View.VISIBLE);
            binding.tvTitleX.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvAimTimeX.setTextColor(Color.parseColor("#FFFFFF"));
            binding.tvContentX.setTextColor(Color.parseColor("#FFFFFF"));
            binding.llRoundX.setBackgroundResource(R.mipmap.img_home_time_bg_alpha);

            adapterTag = new HomeTagAdapter(R.layout.item_home_tag_alpha, listTag);
            binding.ivClassify.setVisibility(View.GONE);
            binding.ivClassifyAlpha.setVisibility(View.VISIBLE);
        }
        binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewTag.setAdapter(adapterTag);
        // Single selection: every tag is cleared and the tapped one is marked. Its id becomes the
        // list filter, and the list reloads from page 0.
        adapterTag.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < listTag.size(); i++) listTag.get(i).setSelected(false);
                listTag.get(position).setSelected(true);
                adapterTag.notifyDataSetChanged();
                tempRemindTypeId = listTag.get(position).getId();
                pageNo = 0;
                requestList();
            }
        });
        // 事项列表
        eventModelList = new ArrayList<>();
        // 我的事项
        if (TextUtils.isEmpty(SharePreferencesUtils.getInstance().getSP("SHARE_PREFERENCE_THEME"))) {
            adapter = new RecycleBinAdapter(R.layout.item_recycle_bin, eventModelList);
        } else {
            adapter = new RecycleBinAdapter(R.layout.item_recycle_bin_alpha, eventModelList);
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Load-more asks for whatever pageNo holds; requestList has already moved it past the last
        // page it received.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestList();
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the row content opens the editor for any user, with only a network
                // check. The share, pin and delete buttons need a login and send logged-out users
                // to LoginActivity.
                if (view.getId() == R.id.content) {
                    if (CommonUtils.getNetWorkState() == -1) {
                        ToastUtils.show("请检查您的网络");
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", eventModelList.get(position));
                    goAct(ModifyEventActivity.class, bundle);
                    return;
                }
                if (AppInfo.isLogin()) {
                    // 分享
                    if (view.getId() == R.id.tv_post) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("data", eventModelList.get(position));
                        goAct(ShareCountdownActivity.class, bundle);
                    }
                    // 置顶
                    if (view.getId() == R.id.tv_top) {
                        // The redraw below runs before the server answers; the real refresh comes
                        // from requestTopEvent's success callback, which reloads both the pinned
                        // card and the list.
                        requestTopEvent(eventModelList.get(position).getId());
                        adapter.notifyDataSetChanged();
                    }
                    // 删除
                    if (view.getId() == R.id.tv_delete) {
                        // 删除事项
                        requestDeleteEventFromHomePage(position);
                    }
                } else {
                    // 未登录
                    goAct(LoginActivity.class);
                }
            }
        });
    }

    // 删除事项
    private void requestDeleteEventFromHomePage(int position) {
        // Only the event id is sent, as remindId. On success, the tapped entry is removed locally,
        // the list reloads from page 0 and the pinned card is fetched again.
        EventModel target = eventModelList.get(position);
        EventModel model = new EventModel();
        model.setRemindId(target.getId());
        RequestNet.getApiUrl().requestDeleteEventFromHomePage(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<Object>(getContext(), false) {
                    @Override
                    public void onSuccess(Object bean) {
                        // Removing by object rather than by index means that if a reload has
                        // already replaced the list, the call changes nothing instead of removing
                        // the wrong row.
                        eventModelList.remove(target);
                        adapter.notifyDataSetChanged();
                        requestTopEventDetail();
                        pageNo = 0;
                        requestList();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> bean) {
                        LogUtils.e("requestDeleteEventFromHomePage" + bean.getErrorMsg());
                        if (!TextUtils.isEmpty(bean.getErrorMsg())) ToastUtils.show(bean.getErrorMsg());
                    }
                });
    }

    // 置顶
    private void requestTopEvent(String remindId) {
        EventModel model = new EventModel();
        model.setRemindId(remindId);
        // Only the id goes to the server. A failed pin is ignored with no toast and no reload.
        RequestNet.getApiUrl().requestTopEvent(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<Object>(getContext(), false) {
                    @Override
                    public void onSuccess(Object bean) {
                        requestTopEventDetail();
                        pageNo = 0;
                        requestList();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<Object> bean) {
                    }
                });
    }

    // 获取置顶事项
    private void requestTopEventDetail() {
        // Page 0, size 1 and isTop 1 fetch just the pinned event. An empty result clears
        // eventModelTop and any card text shown for a previously pinned event.
        EventModel model = new EventModel();
        model.setPage(0);
        model.setLimit(1);
        model.setSize(1);
        model.setIsTop(1);
        RequestNet.getApiUrl().requestEventList(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<DataListModel<EventModel>>(getContext(), false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> bean) {
                        // Card text is cleared only when a pinned event was shown before, so
                        // repeated empty results leave the already blank views untouched.
                        if (bean == null || bean.getRecords() == null || bean.getRecords().size() == 0) {
                            if (eventModelTop != null) {
                                eventModelTop = null;
                                binding.tvTitle.setText("");
                                binding.tvTitleX.setText("");
                                binding.tvAimTime.setText("");
                                binding.tvAimTimeX.setText("");
                                binding.tvContent.setText("");
                                binding.tvContentX.setText("");
                                binding.tvDays.setText("");
                                binding.tvDaysX.setText("");
                            }
                            return;
                        }
                        // Only the first record is used, and it also becomes the event passed on
                        // when the card is tapped.
                        EventModel eventBean = bean.getRecords().get(0);
                        eventModelTop = eventBean;
                        String days = eventBean.getUserRemindDateNotifyWithWeek();
                        // The title is the remind title followed directly by the keyword, with no
                        // separator. Both card variants get the same text, so whichever one is
                        // visible is current.
                        binding.tvTitle.setText(eventBean.getRemindTitle() + eventBean.getKeyword());
                        binding.tvTitleX.setText(eventBean.getRemindTitle() + eventBean.getKeyword());
                        binding.tvAimTime.setText(days);
                        binding.tvAimTimeX.setText(days);
                        if (!TextUtils.isEmpty(eventBean.getRemindContent())) {
                            binding.tvContent.setText(eventBean.getRemindContent());
                            binding.tvContentX.setText(eventBean.getRemindContent());
                        } else {
                            binding.tvContent.setText("");
                            binding.tvContentX.setText("");
                        }
                        binding.tvDays.setText(eventBean.getDays());
                        binding.tvDaysX.setText(eventBean.getDays());
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> bean) {
                        LogUtils.e("request error, url:requestEventList");
                        LogUtils.e(e.getMessage());
                    }
                });
    }

    private String tempRemindTypeId;

    // 获取所有事项列表数据
    private void requestList() {
        // Fetches ten events per page from page pageNo, filtered by tempRemindTypeId, which is ""
        // after a category reload.
        EventModel model = new EventModel();
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setPage(pageNo);
        model.setLimit(10);
        model.setSize(10);
        model.setRemindTypeId(tempRemindTypeId);
        RequestNet.getApiUrl().requestEventList(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<DataListModel<EventModel>>(getContext(), false) {
                    @Override
                    public void onSuccess(DataListModel<EventModel> bean) {
                        // Load-more state is reset before the null check, so even an empty
                        // response body ends the loading indicator.
                        adapter.getLoadMoreModule().loadMoreComplete();
                        adapter.getLoadMoreModule().setEnableLoadMore(true);
                        if (bean == null || bean.getRecords() == null) return;
                        // Example with a total of 25: page 0 returns 10, and since 10 is not 25,
                        // pageNo becomes 1. Page 1 brings the list to 20 and pageNo to 2. Page 2
                        // brings it to 25, so pageNo becomes 3 and load-more ends. If the first
                        // page already holds the whole total, load-more ends at once.
                        if (pageNo == 0) {
                            eventModelList.clear();
                            eventModelList.addAll(bean.getRecords());
                            adapter.notifyDataSetChanged();

                            // A total of 0 shows the empty-events layout instead of an end marker.
                            if (bean.getTotal() == 0) {
                                adapter.setEmptyView(R.layout.item_empty_view_event);
                            } else {
                                if (bean.getTotal() == eventModelList.size()) {
                                    adapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    // 下一页
                                    pageNo++;
                                    // pageNo now points at the next page, which the following
                                    // load-more call will request.
                                    adapter.getLoadMoreModule().loadMoreToLoading();
                                }
                            }
                        } else {
                            // Records are appended only while fewer than the total are held.
                            // Reaching or passing the total ends load-more.
                            if (eventModelList.size() < bean.getTotal()) {
                                eventModelList.addAll(bean.getRecords());
                                adapter.notifyDataSetChanged();
                                pageNo++;
                            }
                            if (eventModelList.size() >= bean.getTotal()) {
                                adapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<DataListModel<EventModel>> bean) {
                        // pageNo was not advanced, so a retry asks for the same page again.
                        adapter.getLoadMoreModule().loadMoreFail();
                    }
                });
    }

    // 事项分类
    private void requestClassify() {
        // Requests up to 100 categories in a single page.
        ClassifyModel model = new ClassifyModel();
        model.setPage(0);
        model.setSize(100);
        model.setIsDefault(2);
        RequestNet.getApiUrl().requestClassify(model)
                .compose(RxHelper.observableIO2Main(getContext()))
                .subscribe(new MyObserver<List<ClassifyModel>>(getContext(), false) {
                    @Override
                    public void onSuccess(List<ClassifyModel> data) {
                        // The "全部" entry is rebuilt and selected first on each success, so any tag
                        // picked before is lost and the filter is reset to "" for the reload that
                        // follows.
                        listTag.clear();
                        ClassifyModel modelTag = new ClassifyModel();
                        modelTag.setSelected(true);
                        modelTag.setRemindTypeName("全部");
                        listTag.add(modelTag);
                        listTag.addAll(data);
                        adapterTag.notifyDataSetChanged();
                        tempRemindTypeId = "";
                        pageNo = 0;
                        requestList();
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<List<ClassifyModel>> bean) {
                        // The list still reloads after a failed category request, keeping the
                        // current filter, or "" if none was ever set.
                        if (bean != null && !TextUtils.isEmpty(bean.getErrorMsg())) ToastUtils.show(bean.getErrorMsg());
                        if (tempRemindTypeId == null) tempRemindTypeId = "";
                        pageNo = 0;
                        requestList();
                    }
                });
    }

    /**
     * A centered popup showing a QR image that can be saved to the gallery. It keeps the
     * FragmentActivity because the permission helper takes one.
     */
    public static class WechatCenterPopup extends CenterPopupView {

        FragmentActivity mContext;

        public WechatCenterPopup(@NonNull FragmentActivity context) {
            super(context);
            mContext = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.popup_center_follow_wechat;
        }

        @Override
        protected void initPopupContent() {
            super.initPopupContent();
            // Kept in a local so the save callback can render this view into the bitmap it saves.
            ImageView ivQrCode = findViewById(R.id.iv_qr_code);
            findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The save, the success toast and the flag that hides the follow icon all run
                    // only inside the gallery-permission callback.
                    AllowPermissionUseCase.useGalleryImages(
                            mContext,
                            "use_gallery",
                            "请开启相册访问权限",
                            () -> {
                                IFileUtils.Companion.getInstance().saveBitmap2Gallery(CommonUtils.createBitmapFromView(ivQrCode), IImageType.PNG);
                                ToastUtils.show("保存成功");
                                MmkvUtils.save("key_guanzhu_wx", true);
                                return null;
                            });
                    // dismiss is called as soon as the permission helper returns, whether or not
                    // the save callback has run yet.
                    dismiss();
                }
            });
        }
    }
}
