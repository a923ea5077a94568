/*
 * Logs in as different backend users, opens Home's tab 2 and checks the message rows, read dots,
 * swipe delete and the notifications posted for incoming chat messages and custom notifications.
 * setUp empties the collections held by NIMClient's static SERVICE. openMessages marks the process
 * as foreground, logs in through Support and keeps the tab's list, and rows renders each laid-out
 * row as title|content|time|dot.
 */
package com.data.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.data.app.activity.HomeActivity;
import com.data.app.activity.WebActivity;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tencent.mmkv.MMKV;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    private HomeActivity home;
    private SwipeRecyclerView list;

    @Rule
    public final Support.BackendRule backend = new Support.BackendRule();

    @Before
    public void setUp() throws Exception {
        // A new process for each test, as on a device: no observers or contacts of earlier tests.
        java.lang.reflect.Field field = NIMClient.class.getDeclaredField("SERVICE");
        field.setAccessible(true);
        // Every declared field of the service object is cast to a Collection and cleared, so this
        // relies on each field holding one.
        Object service = field.get(null);
        for (java.lang.reflect.Field state : service.getClass().getDeclaredFields()) {
            state.setAccessible(true);
            ((java.util.Collection<?>) state.get(service)).clear();
        }
    }

    private void openMessages(String account, String password) throws Exception {
        // A foreground process counts as the app being in front. The background notification test
        // later switches this to cached.
        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND); // as a device lists its own process
        home = Support.loginHome(account, password).get();
        ((TabHost) home.findViewById(R.id.cfTabHost)).setCurrentTab(2);
        // The list exists only after the tab's content is created, so the test waits for it while
        // running the main looper.
        Support.waitFor(() -> home.findViewById(R.id.fragment_message_list) != null);
        list = home.findViewById(R.id.fragment_message_list);
    }

    private int count() {
        // Before the first load there is no adapter, which counts as zero rows.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Each row as "title|content|time|dot". */
    private List<String> rows() {
        // Laying the list out on 1000 px makes RecyclerView create its row views, and only rows
        // that fit are read.
        Support.layout(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.item_message_title) + "|" + text(row, R.id.item_message_sub_title) + "|"
                    + text(row, R.id.item_message_time) + "|" + (row.findViewById(R.id.item_message_red).getVisibility() == View.VISIBLE));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void chainFillsFourRowsWithDotsOnUnreadOnes() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        // The rows come in this order, with a dot on rows 0, 2 and 3, and none of the four can be
        // swiped.
        assertEquals(List.of("预警|人员离岗预警|12-02 18:00|true", "审批|请假审批|12-04 15:00|false",
                "提醒|装备到期提醒|12-03 16:15|true", "通知|年终总结会议通知|12-05 14:00|true"), rows());
        for (int i = 0; i < 4; i++) {
            assertFalse(list.isSwipeItemMenuEnabled(i));
        }
    }

    @Test
    public void approvalTimeFollowsItsType() throws Exception {
        openMessages("wangwu", "qwerty");
        Support.waitFor(() -> count() == 4);
        // For this user the approval row shows a different content and time, taken from its own
        // data.
        assertEquals("审批|送审记录|12-07 11:20|true", rows().get(1));
    }

    @Test
    public void aShortListSkipsItsRowAndTheChainGoesOn() throws Exception {
        openMessages("lisi", "abcdef");
        // This user ends with one row only, which shows the remaining loads still ran.
        Support.waitFor(() -> count() == 1);
        assertEquals(List.of("通知|大队学习通知|12-08 10:00|true"), rows());
    }

    @Test
    public void backToTheTabShowsTheRowsOnce() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        TabHost host = home.findViewById(R.id.cfTabHost);
        host.setCurrentTab(0);
        // Leaving the tab removes the list view. Returning builds a new one, which is why the test
        // waits for an instance different from the old list.
        Support.waitFor(() -> home.findViewById(R.id.fragment_message_list) == null);
        host.setCurrentTab(2);
        Support.waitFor(() -> home.findViewById(R.id.fragment_message_list) != list);
        list = home.findViewById(R.id.fragment_message_list);
        Support.waitFor(() -> count() == 4);
        // Waiting half a second longer and still counting 4 shows that returning does not load the
        // rows twice.
        Support.pause(500);
        assertEquals(4, count());
        assertEquals("通知|年终总结会议通知|12-05 14:00|true", rows().get(3));
    }

    @Test
    public void tapMarksReadOnTheServerAndAReloadKeepsIt() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        list.getChildAt(0).performClick();
        // A tap clears the dot on row 0. The "com.data.gengxing" broadcast with "2" empties the
        // list and reloads it, and row 0 still has no dot because the server kept it read.
        Support.waitFor(() -> rows().get(0).endsWith("false"));
        home.sendBroadcast(new Intent("com.data.gengxing").putExtra("gengxing", "2"));
        Support.waitFor(() -> count() == 0);
        Support.waitFor(() -> count() == 4);
        assertEquals("预警|人员离岗预警|12-02 18:00|false", rows().get(0));
        assertTrue(rows().get(3).endsWith("true"));
    }

    @Test
    public void aFailedMarkReadKeepsTheDot() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        // The backend is stopped before the tap, so the mark-read request fails and row 0 keeps
        // its dot.
        Support.stopBackend();
        list.getChildAt(0).performClick();
        Support.pause(500);
        assertTrue(rows().get(0).endsWith("true"));
    }

    @Test
    public void chatMessagesAddOrUpdateTheirRowAndSwipeDeletes() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        // A chat from a new account adds row 4 with a dot and enters the account in the recent
        // contacts.
        NIMClient.receive(new IMMessage("s1", "赵六", "你好", 1764547200000L));
        Support.waitFor(() -> count() == 5);
        assertTrue(rows().get(4).matches("赵六\\|你好\\|.*\\|true"));
        assertTrue(NIMClient.recentContacts().contains("s1"));
        // A second message from the same account updates that row, keeping the first title,
        // instead of adding a row.
        NIMClient.receive(new IMMessage("s1", "赵六的新昵称", "在吗", 1764547260000L));
        Support.waitFor(() -> rows().get(4).startsWith("赵六|在吗"));
        assertEquals(5, count());

        assertTrue(list.isSwipeItemMenuEnabled(4));
        // The opened swipe menu is searched for its delete text, and the text's parent view takes
        // the click. Deleting removes both the row and the recent contact.
        list.smoothOpenRightMenu(4);
        Support.waitFor(() -> true);
        ArrayList<View> delete = new ArrayList<>();
        list.getChildAt(4).findViewsWithText(delete, "删除", View.FIND_VIEWS_WITH_TEXT);
        ((View) delete.get(0).getParent()).performClick();
        Support.waitFor(() -> count() == 4);
        assertFalse(NIMClient.recentContacts().contains("s1"));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static void importance(int importance) {
        // The ActivityManager shadow then lists only this one process, with the chosen importance.
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo("com.data.app", 1, new String[0]);
        info.importance = importance;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setProcesses(List.of(info));
    }

    /** Taps a notification: its PendingIntent goes to NotificationClickReceiver, which opens a screen. */
    private static Intent tap(Notification notification) throws Exception {
        // Sending the PendingIntent and running the looper lets the receiver start its activity,
        // which is then read from the application.
        notification.contentIntent.send();
        Support.waitFor(() -> true);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void customNotificationPostsNotificationTwoThatOpensItsPage() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        // The pushContent value becomes the text of notification 2. The list empties and then
        // reloads its 4 rows.
        NIMClient.receive(new CustomNotification("{\"pushContent\":\"新任务\",\"openPage\":\"/daily.html\"}"));
        Notification notification = shadowOf(notifications()).getNotification(2);
        assertEquals("新任务", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(0, count());
        Support.waitFor(() -> count() == 4);

        Intent opened = tap(notification);
        assertEquals(WebActivity.class.getName(), opened.getComponent().getClassName());
        // The opened page URL is the stored "h5url" followed by the openPage value.
        assertEquals(MMKV.defaultMMKV().decodeString("h5url") + "/daily.html", opened.getStringExtra("url"));
    }

    @Test
    public void chatNotificationOnlyInTheBackgroundAndItsTapOpensTheApp() throws Exception {
        openMessages("zhangsan", "123456");
        Support.waitFor(() -> count() == 4);
        NIMClient.receive(new IMMessage("s2", "钱七", "第一条", 1764547200000L));
        // While the app is in the foreground, a chat posts no notification 1.
        assertNull(shadowOf(notifications()).getNotification(1));

        importance(ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED);
        NIMClient.receive(new IMMessage("s2", "钱七", "第二条", 1764547260000L));
        // In the background the chat posts notification 1 titled with the sender's name, and
        // tapping it opens WelComeActivity.
        Notification notification = shadowOf(notifications()).getNotification(1);
        assertEquals("钱七", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(WelComeActivity.class.getName(), tap(notification).getComponent().getClassName());
    }
}
