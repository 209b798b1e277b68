/*
 * Tests the wallet screens against the server's stored users. Each test reaches a screen through
 * the Me-tab helpers shared with ProfileJobsTest, taps by view id and waits on text or toasts. It
 * then compares the screen with the server store, reading users' diamond counts and account names,
 * recharge orders and the last SMS code sent. Amounts are parsed from labels with money, and
 * dialogs without known ids are searched with findEdit.
 */
package com.fenrorix.talks;

import static com.fenrorix.talks.ProfileJobsTest.lastStarted;
import static com.fenrorix.talks.ProfileJobsTest.openMeTab;
import static com.fenrorix.talks.ProfileJobsTest.openStarted;
import static com.fenrorix.talks.ProfileJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.fenrorix.talks.activity.ChargeActivity;
import com.fenrorix.talks.activity.login.dialog.LoginCheckCodeDialogFragment;
import com.fenrorix.talks.activity.mine.BindSuccessActivity;
import com.fenrorix.talks.activity.mine.BingCancelActivity;
import com.fenrorix.talks.activity.mine.CashMoneyActivity;
import com.fenrorix.talks.activity.mine.MoneyActivity;
import com.fenrorix.talks.activity.mine.PPProfitActivity;
import com.fenrorix.talks.server.Store;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** The wallet: overview, recharge, withdrawal, earnings and the payout account (jobs N1-N5). */
public class WalletJobsTest extends JobTest {

    /** 小鹿: 5000 diamonds, 400.00 earned and 100.00 withdrawn, Alipay "小鹿" bound. */
    private static final int ME = 10001;

    /**
     * The wallet counts as loaded only once the bound account's name is filled in, because that
     * name comes from the server's answer; tests read the other figures after that point.
     */
    private static MoneyActivity openWallet(int user) throws Exception {
        click(openMeTab(user).getView().findViewById(R.id.rlMoney));
        MoneyActivity wallet = openStarted(MoneyActivity.class);
        await(() -> !text(wallet, R.id.textAliName).isEmpty());      // the answer, with the bound account
        return wallet;
    }

    private static double money(String text) {
        // Parses what follows the full-width colon; without one, indexOf gives -1 and the whole
        // text is parsed. So "可提现收益：300.00" gives 300.0 and "400.00" gives 400.0.
        return Double.parseDouble(text.substring(text.indexOf('：') + 1));
    }

    /**
     * Depth-first search for the first EditText under a view, or null if there is none; used for
     * the exchange dialog's input, which is found by type, not by id.
     */
    private static EditText findEdit(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText edit = findEdit(((ViewGroup) view).getChildAt(i));
                if (edit != null) return edit;
            }
        }
        return null;
    }

    @Test
    public void n1_walletShowsDiamondsEarningsAndExchangesEarningsForDiamonds() throws Exception {
        MoneyActivity wallet = openWallet(ME);
        Store.User me = server.store().user(ME);
        assertEquals(String.valueOf(me.mizuan), text(wallet, R.id.textZuanNum));
        assertEquals("小鹿", text(wallet, R.id.textAliName));
        double earnings = money(text(wallet, R.id.textBiNum));
        // The count is copied before the exchange because the store object is read again
        // afterwards and may already hold the new value.
        long diamonds = me.mizuan;

        click(wallet, R.id.imgDuihuan);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        findEdit(ask.getWindow().getDecorView()).setText("50");
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
        // The test expects 50 earnings to buy exactly 50 diamonds: the diamond count rises by 50
        // and the earnings fall by 50.
        await(() -> String.valueOf(diamonds + 50).equals(text(wallet, R.id.textZuanNum)));
        assertEquals("兑换成功，获得50钻石", ShadowToast.getTextOfLatestToast());
        assertEquals(earnings - 50, money(text(wallet, R.id.textBiNum)), 0.001);
    }

    @Test
    public void n2_rechargeAsksForAnOrderAndPaysNothing() throws Exception {
        click(openWallet(ME), R.id.imgCHongzhi);
        ChargeActivity charge = openStarted(ChargeActivity.class);
        long diamonds = server.store().user(ME).mizuan;
        await(() -> String.valueOf(diamonds).equals(text(charge, R.id.textNum)));
        GridView amounts = charge.findViewById(R.id.myGrid);
        // Selects the third amount cell (position 2), which the order below is expected to record
        // as money 68.
        amounts.performItemClick(amounts.getChildAt(2), 2, 2);
        click(charge, R.id.textZfb);
        click(charge, R.id.btn_chongzhi);
        await(() -> "请在支付宝中完成支付".equals(ShadowToast.getTextOfLatestToast()));

        // The newest recharge order is the last one in the server's list.
        Map<String, Object> order = server.store().recharges.get(server.store().recharges.size() - 1);
        assertEquals(68, order.get("money"));
        assertEquals(2, order.get("pay_type"));
        // An order is created but left unpaid, and the diamond count is unchanged, because no
        // payment is made.
        assertEquals(false, order.get("paid"));
        assertEquals(diamonds, server.store().user(ME).mizuan);
    }

    @Test
    public void n3_withdrawingTakesTheAmountFromTheEarnings() throws Exception {
        click(openWallet(ME), R.id.imgTixian);
        CashMoneyActivity cash = openStarted(CashMoneyActivity.class);
        await(() -> text(cash, R.id.textAll).startsWith("可提现收益："));
        double earnings = money(text(cash, R.id.textAll));
        click(cash, R.id.btn_ok);
        // Tapping with an empty amount is expected to raise the prompt toast at once, without a
        // request.
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());

        ((EditText) cash.findViewById(R.id.editMoney)).setText("100");
        click(cash, R.id.btn_ok);
        await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // The shown figure is compared exactly with the earlier figure minus 100, both parsed the
        // same way by money.
        await(() -> money(text(cash, R.id.textAll)) == earnings - 100);
        assertEquals("", text(cash, R.id.editMoney));
    }

    @Test
    public void n4_earningsShowTheFiguresAndBothRecordLists() throws Exception {
        click(openMeTab(ME).getView().findViewById(R.id.rlShouyi));
        PPProfitActivity profit = openStarted(PPProfitActivity.class);
        await(() -> "400.00".equals(text(profit, R.id.text4)));
        // findViewById returns the first matching list inside profit_frame, which is taken as the
        // earnings record list.
        RecyclerView earned = profit.findViewById(R.id.profit_frame).findViewById(R.id.recyclerview);
        await(() -> earned.getAdapter().getItemCount() > 0);

        click(profit, R.id.ll2);
        assertEquals(View.VISIBLE, profit.findViewById(R.id.line2).getVisibility());
        // After switching tabs, passes once a visible page of profit_frame holds a list other than
        // the first one, and that list has rows.
        await(() -> {
            for (int i = 0; i < ((ViewGroup) profit.findViewById(R.id.profit_frame)).getChildCount(); i++) {
                View page = ((ViewGroup) profit.findViewById(R.id.profit_frame)).getChildAt(i);
                RecyclerView list = page.findViewById(R.id.recyclerview);
                if (page.getVisibility() == View.VISIBLE && list != earned && list.getAdapter().getItemCount() > 0) {
                    return true;
                }
            }
            return false;
        });
    }

    @Test
    public void n5_unbindingThePayoutAccountNeedsTheSmsCode() throws Exception {
        Store.User user = server.store().user(10003);
        // The account name is set on the server before the wallet opens so that user 10003 is
        // shown as bound.
        user.ali_name = "糖糖的支付宝";
        click(openWallet(10003), R.id.llBang);
        BindSuccessActivity bound = openStarted(BindSuccessActivity.class);
        assertEquals("糖糖的支付宝", text(bound, R.id.nack_text));
        click(bound, R.id.untying);
        BingCancelActivity cancel = openStarted(BingCancelActivity.class);
        assertEquals(user.phone, text(cancel, R.id.phone_text));

        click(cancel, R.id.coad_btn);
        ((LoginCheckCodeDialogFragment) cancel.getSupportFragmentManager().findFragmentByTag("checkcodediaog"))
                .getSlideData("{\"nc_token\":\"nc-1\",\"sessionid\":\"s-1\",\"sig\":\"sig-1\"}");
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((EditText) cancel.findViewById(R.id.coad_edit)).setText(server.lastSmsCode(user.phone));
        click(cancel, R.id.surebtn);
        await(() -> "已解除绑定".equals(ShadowToast.getTextOfLatestToast()));
        // The server is expected to have cleared the bound name to an empty string, and the screen
        // to close itself.
        assertEquals("", user.ali_name);
        assertTrue(cancel.isFinishing());
    }
}
