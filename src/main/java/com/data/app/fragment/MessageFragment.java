/*
 * Builds a message list screen that shows the newest warning, approval, remind and work notice
 * items from the server, followed by incoming NIM chat messages, with swipe-to-delete for chat
 * rows. A load runs as a chain of asynchronous POST requests: each callback appends at most one
 * row to mSystemMessages and starts the next request, until queryRecentContacts hands the rows to
 * the adapter and sets up the list once per view. Loads start from onCreateView, from later
 * resumes, from the "com.data.gengxing" broadcast and from NIM custom notifications. Chat messages
 * are merged into the adapter as they arrive and raise a notification while the app is in the
 * background. Clicking a system row marks it read on the server and clears its red point.
 */
package com.data.app.fragment;

import android.app.ActivityManager;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.data.app.BaseActivity;
import com.data.app.R;
import com.data.app.adapter.MainMessageAdapter;
import com.data.app.databinding.FragmentQuhuanBinding;
import com.data.app.entry.BaseData;
import com.data.app.entry.CustomNotify;
import com.data.app.entry.ListBase;
import com.data.app.entry.MessageMainInfo;
import com.data.app.entry.SpData;
import com.data.app.entry.UserInfo;
import com.data.app.entry.WorkTzData;
import com.data.app.entry.YjData;
import com.data.app.okhttp.BaseCallBack;
import com.data.app.okhttp.BaseOkHttpClient;
import com.data.app.receiver.NotificationClickReceiver;
import com.data.app.util.Contacts;
import com.data.app.util.LogUtil;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 消息
 */
public class MessageFragment extends Fragment {

    public static final String INTO_PAGE_TYPE = "INTO_PAGE_TYPE";
    public static final String INTO_PAGE_TYPE_WARNING = "INTO_PAGE_TYPE_WARNING";
    public static final String INTO_PAGE_TYPE_APPROVAL = "INTO_PAGE_TYPE_APPROVAL";
    public static final String INTO_PAGE_TYPE_REMIND = "INTO_PAGE_TYPE_REMIND";

    /**
     * Replaced in each onCreateView; the list, swipe setup and chat row updates all go through it.
     */
    private FragmentQuhuanBinding binding;
    /**
     * Host context saved in onAttach; it registers and unregisters the refresh receiver and builds
     * the swipe menu items.
     */
    private Context mContext;
    /**
     * 0 until the current view's first onResume, then 1; the broadcast receiver reloads only when
     * it is above 0, so a broadcast before the first resume does not start a second load.
     */
    private int resumeCount = 0;
    /**
     * Rows collected by the running load chain in request order; cleared when a load starts and
     * given to the adapter by queryRecentContacts.
     */
    private List<MessageMainInfo> mSystemMessages = new ArrayList<>();
    private List<MessageMainInfo> mUserMessages = new ArrayList<>();

    /**
     * True once swipeDelete has attached the menu, layout manager and adapter for the current
     * view.
     */
    private boolean isSetSwipe = false;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated from the fragment's own layout inflater without a parent, so the
        // container argument is not used.
        binding = FragmentQuhuanBinding.inflate(this.getLayoutInflater());

        // User info must be read before startGetSystemMessage, because every request takes its
        // depart and id number from it.
        userInfo = JSON.parseObject(mmkv.decodeString("userinfo"), UserInfo.class);

        // The adapter is created before the click listener and NIM observers are attached, since
        // they all call into it.
        mMainMessageAdapter = new MainMessageAdapter();

        listItemClickListener();

        registerNewMessage();
        registerNotifyMessage();

        startGetSystemMessage();

        // Another component can request a reload by sending this action with the extra "gengxing"
        // set to "2"; onDestroyView unregisters the receiver.
        IntentFilter intentFilter = new IntentFilter("com.data.gengxing");
        mContext.registerReceiver(broadcastReceiver, intentFilter);

        return binding.getRoot();
    }

    /**
     * Reloads the system rows when the extra "gengxing" is "2" and the current view has been
     * resumed once. A missing extra makes equals throw, the exception is caught, and the broadcast
     * is ignored.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            try {

                String cnt = intent.getStringExtra("gengxing");

                if (cnt.equals("2")) {

                    if (resumeCount > 0) {
                        Log.e("bbb1", resumeCount+"");
                        MessageFragment.this.startGetSystemMessage();
                    }
                }
            } catch (Exception e) {

            }
        }

    };

    /**
     * 列表点击：系统消息标记为已读
     */
    private void listItemClickListener() {
        // Only system rows are marked read on the server; clicks on chat rows do nothing here.
        mMainMessageAdapter.setMainMessageClick((info, type) -> {

            if (!info.isP2pMessage()) {
                mainMessageRead(info.getId(), type);
            }
        });
    }

    /**
     * 通知消息
     */
    private void registerNotifyMessage() {
        // Each custom notification that has content is parsed as CustomNotify JSON, shown as a
        // system notification that carries its open page, and triggers a full reload of the system
        // rows. Unlike chat messages, these are posted whether or not the app is in the
        // background.
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(customNotification -> {

            if (customNotification.getContent() != null) {

                CustomNotify bean = new Gson().fromJson(customNotification.getContent(), CustomNotify.class);

                sendNotify(bean.getPushContent(), bean.getOpenPage());

                startGetSystemMessage();
            }

        }, true);
    }

    /**
     * 监听网易云新消息
     */
    private void registerNewMessage() {
        // Called with each batch of received chat messages; every message becomes a row through
        // showNewMessage and leads to a notification attempt.
        Observer<List<IMMessage>> incomingMessageObserver = list -> {

            if (list.size() > 0) {

                // This local list shadows the field of the same name and collects only this batch.
                // Each showNewMessage call appends to it, so addData receives every entry built so far
                // in the batch.
                List<MessageMainInfo> mUserMessages = new ArrayList<>(list.size());

                for (IMMessage iMessage : list) {

                    showNewMessage(iMessage, mUserMessages);

                    // A notification is attempted for every message in the batch, and each one
                    // replaces the previous chat notification.
                    sendNotify(iMessage);
                }
            }
        };

        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);
    }

    /**
     * Builds a chat row for the message, adds it to the batch list, then looks for an existing row
     * with the same session id. For example, if row 3 holds that session, the new row takes row
     * 3's title and, when row 3's holder is on screen, is drawn into that holder in place. If no
     * holder comes back, the whole batch list is appended with addData.
     */
    private void showNewMessage(IMMessage message, List<MessageMainInfo> mUserMessages) {
        MessageMainInfo info = new MessageMainInfo();
        info.setHeadImageID(R.mipmap.icon_user);
        info.setContent(message.getContent());
        info.setTitle(message.getFromNick());
        info.setTime("" + message.getTime());
        info.setId(message.getSessionId());
        info.setP2pMessage(true);
        info.setShowRedPoint(true);
        mUserMessages.add(info);

        int position = -1;

        for (int i = 0; i < mMainMessageAdapter.getData().size(); i++) {
            if (mMainMessageAdapter.getData().get(i).getId().equals(message.getSessionId())) {
                position = i;
                info.setTitle(mMainMessageAdapter.getData().get(position).getTitle());
                break;
            }
        }

        if (binding.fragmentMessageList != null) {

            RecyclerView.ViewHolder holder = binding.fragmentMessageList.findViewHolderForAdapterPosition(position);

            if (holder != null) {
                if (holder instanceof MainMessageAdapter.MainMessageViewHolder) {
                    mMainMessageAdapter.loadIntoToView((MainMessageAdapter.MainMessageViewHolder) holder, info, position);
                }
            } else {
                mMainMessageAdapter.addData(mUserMessages);
            }
        }
    }

    /**
     *  发送通知
     * @param message 消息
     */
    private void sendNotify(IMMessage message) {

        // A detached fragment posts nothing, and posting happens only while the app is in the
        // background.
        if (getActivity() == null)
            return;

        if (!isBackground(getActivity()))
            return;

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // Creating the channel on every call does not add a second one, because creating an
        // existing channel id again only updates it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("zhxf", "zhxf", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(getActivity(), NotificationClickReceiver.class);

        intent.putExtra("id", 1);

        // The other sendNotify uses the same request code 1001 and receiver class, and extras do
        // not count when PendingIntents are matched. Both calls therefore resolve to one
        // PendingIntent, and FLAG_UPDATE_CURRENT overwrites its extras with the latest ones.
        PendingIntent contentIntent = PendingIntent.getBroadcast(getActivity().getApplicationContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The fixed id 1 makes each new chat message replace the previous chat notification
        // instead of stacking.
        notificationManager.notify(1, new NotificationCompat.Builder(getActivity(), "zhxf")
                .setContentTitle(message.getFromNick())
                .setContentText(message.getContent())
                .setWhen(System.currentTimeMillis())//设置该通知发生的时间
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.app_logo).build());
    }

    /**
     * 判断app是否处于后台
     */
    public static boolean isBackground(Context context) {
        // Looks up this app's own process in the running process list. Any importance other than
        // foreground counts as background. If the process is not listed, the result is false, so
        // the caller posts no notification.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    /**
     * 获取系统消息列表
     */
    public void startGetSystemMessage() {

        // Both lists are emptied so the new chain starts from no rows.
        mSystemMessages.clear();
        mUserMessages.clear();

        // Starts four requests in sequence: warning ("1"), then approval (getsp), then remind
        // ("2"), then work notice, then queryRecentContacts. Each step starts only from the
        // previous step's success, so a failed request or a non-200 code at any step stops the
        // chain and the adapter is not updated; a short list only leaves its row out. The
        // resulting order is warning, approval, remind, notice.
        loadWarningMessages("1");
    }

    /**
     * Starts empty and is replaced in onCreateView from the JSON stored under "userinfo"; the
     * request builders read its depart and id number.
     */
    UserInfo userInfo = new UserInfo();

    /**
     * 获取预警消息回调
     *
     * @param id  消息ID
     * @param type  消息类型
     * @param content  消息内容
     * @param time  消息时间
     * @param readFlag  已读标识
     */
    public void getWarningSuccess(String id, String type, String content, String time, int readFlag) {

        // Type "1" is the warning request and continues to the approval request. Any other type is
        // handled as remind and continues to the work notice request, which matches the two values
        // that loadWarningMessages is called with.
        if (type.equals("1")) {

            MessageMainInfo info = new MessageMainInfo();
            info.setContent(content);
            info.setTitle(MAIN_MESSAGE_TYPE_WARNING_ZH);
            info.setTime(time);
            info.setId(id);
            info.setP2pMessage(false);

            // A readFlag of 1 means read and hides the red point; any other value, such as 0,
            // shows it.
            if (readFlag == 1) {
                info.setShowRedPoint(false);
            } else {
                info.setShowRedPoint(true);
            }
            info.setHeadImageID(R.mipmap.icon_warning);

            mSystemMessages.add(info);

            getsp();

        } else {
            MessageMainInfo info = new MessageMainInfo();
            info.setContent(content);
            info.setTitle(MAIN_MESSAGE_TYPE_REMIND_ZH);
            info.setTime(time);
            info.setId(id);
            info.setP2pMessage(false);

            if (readFlag == 1) {
                info.setShowRedPoint(false);
            } else {
                info.setShowRedPoint(true);
            }
            info.setHeadImageID(R.mipmap.icon_alarm);

            mSystemMessages.add(info);

            loadNoticeMessages();
        }

    }

    /**
     * 获取审批消息回调
     *
     * @param id  消息id
     * @param content   消息内容
     * @param time  消息时间
     * @param readFlag  已读标识
     */
    public void getApproveSuccess(String id, String content, String time, int readFlag) {

        // After the approval row, the chain requests type "2", whose row, if there is one, is
        // labelled as a remind.
        MessageMainInfo info = new MessageMainInfo();
        info.setContent(content);
        info.setTitle(MAIN_MESSAGE_TYPE_APPROVAL_ZH);
        info.setTime(time);
        info.setId(id);
        info.setP2pMessage(false);

        if (readFlag == 1) {
            info.setShowRedPoint(false);
        } else {
            info.setShowRedPoint(true);
        }

        info.setHeadImageID(R.mipmap.icon_approve);

        mSystemMessages.add(info);

        loadWarningMessages("2");
    }

    /**
     * Adds the work notice row, the last row of the chain, and then calls queryRecentContacts to
     * show the list.
     */
    public void getNotifySuccess(String id, String content, String time, int readFlag) {

        MessageMainInfo info = new MessageMainInfo();
        info.setContent(content);
        info.setTitle(MAIN_MESSAGE_TYPE_NOTIFY_ZH);
        info.setTime(time);
        info.setId(id);
        info.setP2pMessage(false);

        if (readFlag == 1) {
            info.setShowRedPoint(false);
        } else {
            info.setShowRedPoint(true);
        }

        info.setHeadImageID(R.mipmap.icon_notify);

        mSystemMessages.add(info);

        queryRecentContacts();
    }

    /**
     * 显示系统消息列表
     */
    private void queryRecentContacts() {

        // The rows go to the adapter before the swipe rules are applied, because
        // setSystemMessageEnable reads positions from the adapter's data.
        mMainMessageAdapter.setData(mSystemMessages);

        setSystemMessageEnable();

        swipeDelete();
    }

    /**
     * 设置滑动删除功能
     */
    private void swipeDelete() {
        // Runs once per view (onDestroyView resets the flag). The layout manager and adapter are
        // attached here, so the RecyclerView has no adapter until the first chain completes.
        if (!isSetSwipe) {
            isSetSwipe = true;

            SwipeMenuCreator mSwipeMenuCreator = (leftMenu, rightMenu, viewType) -> {

                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // The delete button is 90 dp wide and fills the row height; its colours are read
                // through getActivity() when the menu is created, so the fragment must be attached
                // at that time.
                deleteItem.setWidth(BaseActivity.dp2px(getActivity(), 90));
                deleteItem.setText("删除");
                deleteItem.setTextColor(getActivity().getColor(R.color.white));
                deleteItem.setTextSize(BaseActivity.dp2px(getActivity(), 6));
                deleteItem.setBackgroundColor(getActivity().getColor(R.color.delete_item_bg));
                rightMenu.addMenuItem(deleteItem);
            };

            // Deleting removes the row's session from NIM's recent contacts as a P2P session and
            // then removes the row from the adapter; setSystemMessageEnable turns off the menu on
            // system rows.
            OnItemMenuClickListener onItemMenuClickListener = (bridge, adapterPosition) -> {
                bridge.closeMenu();

                List<MessageMainInfo> mList = mMainMessageAdapter.getData();

                // The id is read before removeItem, so the position still points at the swiped
                // row.
                NIMClient.getService(MsgService.class).deleteRecentContact2(mList.get(adapterPosition).getId(), SessionTypeEnum.P2P);

                mMainMessageAdapter.removeItem(adapterPosition);
            };

            // 设置菜单创建器。
            binding.fragmentMessageList.setSwipeMenuCreator(mSwipeMenuCreator);

            // 设置菜单Item点击监听。
            binding.fragmentMessageList.setOnItemMenuClickListener(onItemMenuClickListener);

            binding.fragmentMessageList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            binding.fragmentMessageList.setAdapter(mMainMessageAdapter);

        }
    }

    /**
     * 不能删除的选项
     */
    private void setSystemMessageEnable() {

        // Matching is by title, so any row whose title equals one of the four system labels has
        // its swipe menu turned off at that position, and that includes a chat row with such a
        // title.
        List<MessageMainInfo> mList = mMainMessageAdapter.getData();

        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getTitle().equals(MAIN_MESSAGE_TYPE_APPROVAL_ZH) ||
                    mList.get(i).getTitle().equals(MAIN_MESSAGE_TYPE_WARNING_ZH) ||
                    mList.get(i).getTitle().equals(MAIN_MESSAGE_TYPE_REMIND_ZH) ||
                    mList.get(i).getTitle().equals(MAIN_MESSAGE_TYPE_NOTIFY_ZH)) {

                binding.fragmentMessageList.setSwipeItemMenuEnabled(i, false);
            }
        }
    }

    /**
     * Clears the red point of the row with this id once the server has accepted the read.
     */
    public void messageSaveSuccess(String id, String type) {

        mMainMessageAdapter.clearRedPointById(id);

    }

    /**
     * Codes of the approval item's LX field; getsp compares the first item's LX against some of
     * these to choose which time field to show.
     */
    String APPROVAL_MESSAGE_TYPE_YCSQ = "zd_ycsq";
    String APPROVAL_MESSAGE_TYPE_QJJL = "zd_qjjl";
    String APPROVAL_MESSAGE_TYPE_RYPQJL = "zd_rypqjl";
    String APPROVAL_MESSAGE_TYPE_SSJL = "zd_ssjl";
    String APPROVAL_MESSAGE_TYPE_NWWS = "zd_nwws";
    String APPROVAL_MESSAGE_TYPE_AQJC = "zd_aqjc";
    String APPROVAL_MESSAGE_TYPE_SJJY = "zd_sjjy";
    String APPROVAL_MESSAGE_TYPE_DRFJ = "zd_drfj";


    private void loadWarningMessages(String type) {

        // The request asks for page 1 with one item, so at most the newest entry of this type
        // becomes a row.
        BaseOkHttpClient.newBuilder()
                .addParam("departId", userInfo.getDepart())
                .addParam("type", type)
                .addParam("idNumber",userInfo.getIdNumber())
                .addParam("current","1")
                .addParam("pageSize","1").post()
                .url(mmkv.decodeString("url") + Contacts.yjList)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.e("预警消息", result.toString());
                        BaseData data=JSON.parseObject(result.toString(),BaseData.class);
                        if(data.getCode()==200){
                            ListBase listBase =JSON.parseObject(data.getData(),ListBase.class);
                            // The list is a JSON array string. A string of 20 characters or fewer,
                            // such as "[]" with 2 characters, counts as no message: no row, and the
                            // chain goes on with the step that this type leads to.
                            if(listBase.getList().length()>20){
                                List<YjData> yjDataList =JSON.parseArray(listBase.getList(),YjData.class);
                                // Only the first item is used: its ID, YJTSNR text, CSSJ time and
                                // READ_FLAG fill the row.
                                getWarningSuccess(yjDataList.get(0).getID(),type,yjDataList.get(0).getYJTSNR(),yjDataList.get(0).getCSSJ(),yjDataList.get(0).getREAD_FLAG());
                            }else if(type.equals("1")){
                                getsp();
                            }else{
                                loadNoticeMessages();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code) {
                    }
                });
    }

    private void getsp(){

        // Requests the newest approval item for this user. After its row, or if there is none, the
        // chain continues with the type "2" request.
        BaseOkHttpClient.newBuilder()
                .addParam("idNumber",userInfo.getIdNumber())
                .addParam("current","1")
                .addParam("pageSize","1").post()
                .url(mmkv.decodeString("url") + Contacts.spList)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.e("审批消息", result.toString());
                        BaseData baseData=JSON.parseObject(result.toString(),BaseData.class);
                        if(baseData.getCode()==200){
                            ListBase listBase =JSON.parseObject(baseData.getData(),ListBase.class);
                            if(listBase.getList().length()>20){
                                List<SpData> sp =JSON.parseArray(listBase.getList(),SpData.class);
                                String str=null;
                                // The time shown depends on the item's LX. An LX of "zd_qjjl"
                                // shows QJSJ, "zd_ssjl" shows SSSJ and "zd_sjjy" shows SJ, while
                                // "zd_drfj" or any other code shows RKSJ.
                                if(sp.get(0).getLX().equals(APPROVAL_MESSAGE_TYPE_DRFJ)){
                                    str=sp.get(0).getRKSJ();
                                }else if(sp.get(0).getLX().equals(APPROVAL_MESSAGE_TYPE_QJJL)){
                                    str=sp.get(0).getQJSJ();
                                }else if(sp.get(0).getLX().equals(APPROVAL_MESSAGE_TYPE_SSJL)){
                                    str=sp.get(0).getSSSJ();
                                }else if(sp.get(0).getLX().equals(APPROVAL_MESSAGE_TYPE_SJJY)){
                                    str=sp.get(0).getSJ();
                                }else{
                                    str=sp.get(0).getRKSJ();
                                }
                                // The LXMC field becomes the row's content text.
                                getApproveSuccess(sp.get(0).getID(),sp.get(0).getLXMC(),str,sp.get(0).getREAD_FLAG());
                            }else{
                                loadWarningMessages("2");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code) {
                    }
                });

    }

    /**
     * 工作通知
     */
    private void loadNoticeMessages() {

        // Work notices are queried with userId set to the id number. This is the last request, and
        // both of its success branches end in queryRecentContacts.
        BaseOkHttpClient.newBuilder()
                .addParam("userId", userInfo.getIdNumber())
                .addParam("current","1")
                .addParam("pageSize","1").post()
                .url(mmkv.decodeString("url") + Contacts.msglist)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.e("工作通知", result.toString());
                        BaseData data=JSON.parseObject(result.toString(),BaseData.class);
                        if(data.getCode()==200){
                            ListBase listBase =JSON.parseObject(data.getData(),ListBase.class);
                            if(listBase.getList().length()>20){
                                List<WorkTzData> noticeList =JSON.parseArray(listBase.getList(),WorkTzData.class);
                                getNotifySuccess(noticeList.get(0).getId(),noticeList.get(0).getPushContent(),
                                        noticeList.get(0).getSendTime(),noticeList.get(0).getReadFlag());
                            }else{
                                queryRecentContacts();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code) {
                    }
                });

    }


    /**
     * 消息已读
     */
    private void mainMessageRead(String anntId, String type) {

        // Sends the row id as anntId. The red point stays until the server answers with code 200,
        // and a failed request leaves it shown.
        BaseOkHttpClient.newBuilder()
                .addParam("userId", userInfo.getIdNumber())
                .addParam("anntId", anntId)
                .post().url(mmkv.decodeString("url") + Contacts.sendsave)
                .build()
                .enqueue(new BaseCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        LogUtil.e("清除红点", result.toString());
                        BaseData data = JSON.parseObject(result.toString(), BaseData.class);
                        if (data.getCode() == 200) {
                            MessageFragment.this.messageSaveSuccess(anntId, type);
                        }

                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onError(int code) {
                    }
                });

    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume of each view only increments the counter, because onCreateView already
        // started a load. Every later resume reloads, and resumeCount never goes above 1.
        if(resumeCount == 0) {
            resumeCount ++;
        } else {
            startGetSystemMessage();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view gets its list set up again, and its first resume does not load twice.
        isSetSwipe = false;
        resumeCount = 0;
        // Pairs with the registration in onCreateView, so each view registers the receiver once.
        mContext.unregisterReceiver(broadcastReceiver);
    }

    public void turnToActivity(Class<?> clazz) {
        // Starts the given activity class with no extras, using the context saved in onAttach.
        Intent intent = new Intent(mContext, clazz);
        startActivity(intent);
    }

    /**
     * Posts the custom notification's text with no title, whether or not the app is in the
     * background. The click broadcast carries id 2, the open page as "url" and the action
     * "notify".
     */
    private void sendNotify(String content, String type) {

        if (getActivity() == null)
            return;

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("zhxf", "zhxf", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(getActivity(), NotificationClickReceiver.class);

        intent.putExtra("id", 2);
        intent.putExtra("url", type);
        intent.putExtra("action", "notify");

        PendingIntent contentIntent = PendingIntent.getBroadcast(getActivity().getApplicationContext(), 1001, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // The id 2 keeps this notification apart from chat notifications, and each custom
        // notification replaces the previous one.
        notificationManager.notify(2, new NotificationCompat.Builder(getActivity(), "zhxf")
                .setContentText(content)
                .setWhen(System.currentTimeMillis())//设置该通知发生的时间
                .setContentIntent(contentIntent)
                .setSmallIcon(R.mipmap.app_logo).build());
    }

    /**
     * Holds the server base URL under "url" and the user JSON under "userinfo". The field
     * initializer runs when the fragment is constructed, so MMKV must already be initialised by
     * then.
     */
    public MMKV mmkv=MMKV.defaultMMKV();

    private MainMessageAdapter mMainMessageAdapter;

    /**
     * These are the titles of the system rows. setSystemMessageEnable matches on the same strings,
     * so changing one changes both the label and which rows keep a swipe menu.
     */
    String MAIN_MESSAGE_TYPE_WARNING_ZH = "预警";//预警
    String MAIN_MESSAGE_TYPE_NOTIFY_ZH = "通知";//通知
    String MAIN_MESSAGE_TYPE_APPROVAL_ZH = "审批";//审批
    String MAIN_MESSAGE_TYPE_REMIND_ZH = "提醒";//提醒

    String MAIN_MESSAGE_TYPE_WARNING = "warning";//预警
    String MAIN_MESSAGE_TYPE_NOTIFY = "notify";//通知
    String MAIN_MESSAGE_TYPE_APPROVAL = "approval";//审批
    String MAIN_MESSAGE_TYPE_REMIND = "remind";//提醒

    Dialog dialog;

}
