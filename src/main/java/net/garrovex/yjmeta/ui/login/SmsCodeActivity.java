package net.garrovex.yjmeta.ui.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;

import f.k.d.h_2;

import h.c0;
import h.c3.v.p;
import h.c3.w.k0;
import h.c3.w.m0;
import h.c3.w.w;
import h.e0;
import h.h0;
import h.k2;

import app.base.core.activity.AppViewBindingActivity;
import app.base.core.annotation.Log;
import app.base.core.databinding.SmsCodeActivityBinding;
import app.base.core.keyboard.KeyboardWatcher;
import app.base.core.manager.ActivityManager;
import app.date.TokenStore;
import app.base.core.callback.HttpCallback;

import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaAuthApi;
import net.garrovex.yjmeta.http.api.usa.UsaAuthWxInitApi;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import okhttp3.Call;

/**
 *    短信验证界面
 */
@h0(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\n\u0018\0 \u001d2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0013\u001a\u00020\u0014H\u0014J\b\u0010\u0015\u001a\u00020\u0014H\u0014J\b\u0010\u0016\u001a\u00020\u0014H\u0014J\u000e\u0010\u0017\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\bJ\u000e\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\bJ\b\u0010\u001a\u001a\u00020\u0014H\u0016J\u0010\u0010\u001b\u001a\u00020\u00142\u0006\u0010\u001c\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u001d\u0010\u0007\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001d\u0010\r\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u000e\u0010\nR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\f\u001a\u0004\b\u0011\u0010\n\u00a8\u0006\u001e", d2 = {"Lnet/garrovex/yjmeta/ui/login/SmsCodeActivity;",
        "Lnet/garrovex/yjmeta/app/AppViewBindingActivity;",
        "Lnet/garrovex/yjmeta/databinding/SmsCodeActivityBinding;",
        "Lnet/garrovex/yjmeta/other/KeyboardWatcher$SoftKeyboardStateListener;", "()V", "animTime", "", "type", "",
        "getType", "()Ljava/lang/String;", "type$delegate", "Lkotlin/Lazy;", "username", "getUsername",
        "username$delegate", "wxOpenId", "getWxOpenId", "wxOpenId$delegate", "initData", "", "initListener", "initView",
        "onLoginByPhone", "code", "onLoginByWx", "onSoftKeyboardClosed", "onSoftKeyboardOpened", "keyboardHeight",
        "Companion", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
public final class SmsCodeActivity extends AppViewBindingActivity<SmsCodeActivityBinding> implements KeyboardWatcher.SoftKeyboardStateListener {

    private static final String KEY_TYPE = "key_type";
    public static final String TYPE_SMS = "type_sms";
    public static final String TYPE_WX = "type_wx";
    private static final String KEY_USERNAME = "key_username";
    private static final String KEY_WX_OPEN_ID = "key_wx_open_id";

    @m.e.a.e_2
    public final static Companion Companion = new Companion(null);

    @h0(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00042\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lnet/garrovex/yjmeta/ui/login/SmsCodeActivity$Companion;",
            "", "()V", "KEY_TYPE", "", "KEY_USERNAME", "KEY_WX_OPEN_ID", "TYPE_SMS", "TYPE_WX", "start", "", "context",
            "Landroid/content/Context;", "type", "username", "wxOpenId", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final static class Companion {
        @Log
        public final void start(@m.e.a.e_2 final Context context, @m.e.a.e_2 final String type, @m.e.a.e_2 final String username, @f_2 final String wxOpenId) {
            k0.p(context, "context");
            k0.p(type, "type");
            k0.p(username, "username");
            Intent intent = new Intent(context, SmsCodeActivity.class);
            intent.putExtra(SmsCodeActivity.KEY_TYPE, type);
            intent.putExtra(SmsCodeActivity.KEY_USERNAME, username);
            intent.putExtra(SmsCodeActivity.KEY_WX_OPEN_ID, wxOpenId);
            // 非 Activity 的 Context 需要新的任务栈
            if (!(context instanceof Activity)) {
                intent.addFlags(268435456);
            }
            context.startActivity(intent);
        }

        private Companion() {
        }

        public /* synthetic */ Companion(w marker) {
            this();
        }
    }

    /**
     * 动画时间
     */
    private final int animTime = 300;

    /**
     * 验证类型
     */
    private final c0 type$delegate = e0.c(new TypeLookup());

    /**
     * 用户名
     */
    private final c0 username$delegate = e0.c(new UsernameLookup());

    /**
     * 微信openid
     */
    private final c0 wxOpenId$delegate = e0.c(new WxOpenIdLookup());

    public static final String getTypeFrom(final SmsCodeActivity smsCodeActivity) {
        return smsCodeActivity.getType();
    }

    private final String getType() {
        return (String) this.type$delegate.getValue();
    }

    private final String getUsername() {
        return (String) this.username$delegate.getValue();
    }

    private final String getWxOpenId() {
        return (String) this.wxOpenId$delegate.getValue();
    }

    private static final void watchKeyboard(SmsCodeActivity smsCodeActivity) {
        k0.p(smsCodeActivity, "this$0");
        KeyboardWatcher.Companion.of(smsCodeActivity).attach(smsCodeActivity);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSoftKeyboardClosed() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(((SmsCodeActivityBinding) getViewBinding()).contentLayout, "translationY", ((SmsCodeActivityBinding) getViewBinding()).contentLayout.getTranslationY(), 0.0f);
        k0.o(animator, "ofFloat(\n            bin\u2026ranslationY, 0f\n        )");
        animator.setDuration((long) this.animTime);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(((SmsCodeActivityBinding) getViewBinding()).contentLayout, "translationY", 0.0f, 0.0f);
        k0.o(animator, "ofFloat(\n            bin\u2026ationY\", 0f, 0f\n        )");
        animator.setDuration((long) this.animTime);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void initListener() {
        postDelayed(() -> watchKeyboard(this), 500);
        ((SmsCodeActivityBinding) getViewBinding()).codeInputView.setOnInputListener(new CodeInputListener());
    }

    @Override
    public void initView() {
    }

    public final void onLoginByPhone(@m.e.a.e_2 final String code) {
        k0.p(code, "code");
        f.k.d.t.i_2 client = h_2.g(this);
        UsaAuthApi api = new UsaAuthApi();
        api.setUsername(getUsername());
        api.setType("SMS");
        api.setCode(code);
        k2 unit = k2.a;
        ((f.k.d.t.g_2) client.e(api)).G(new HttpCallback<HttpData<String>>() {

            /**
             * 请求开始
             *
             * @param call 请求对象
             */
            @Override
            public void Q0(@f_2 Call call) {
                f.k.d.r.d_2.a(this, call);
                SmsCodeActivity.this.showDialog();
            }

            /**
             * 请求成功
             *
             * @param httpData 返回数据
             */
            @Override
            public void E(@m.e.a.e_2 final HttpData<String> httpData) {
                k0.p(httpData, "result");
                super.E(httpData);
                TokenStore.INSTANCE.setToken((httpData.getData() == null) ? "" : httpData.getData());
                HomeActivity.Companion.start$default(HomeActivity.Companion, SmsCodeActivity.this, null, 2, null);
                ActivityManager.Companion.getInstance().finishAllActivities(HomeActivity.class);
            }

            /**
             * 请求结束
             *
             * @param call 请求对象
             */
            @Override
            public void e0(@f_2 Call call) {
                f.k.d.r.d_2.b(this, call);
                SmsCodeActivity.this.hideDialog();
            }
        });
    }

    public final void onLoginByWx(@m.e.a.e_2 final String code) {
        k0.p(code, "code");
        f.k.d.t.i_2 client = h_2.g(this);
        UsaAuthWxInitApi api = new UsaAuthWxInitApi();
        api.setUsername(getUsername());
        api.setCode(code);
        api.setWxOpenId(getWxOpenId());
        k2 unit = k2.a;
        ((f.k.d.t.g_2) client.e(api)).G(new HttpCallback<HttpData<String>>() {

            /**
             * 请求开始
             *
             * @param call 请求对象
             */
            @Override
            public void Q0(@f_2 Call call) {
                f.k.d.r.d_2.a(this, call);
                SmsCodeActivity.this.showDialog();
            }

            /**
             * 请求成功
             *
             * @param httpData 返回数据
             */
            @Override
            public void E(@m.e.a.e_2 final HttpData<String> httpData) {
                k0.p(httpData, "result");
                super.E(httpData);
                TokenStore.INSTANCE.setToken((httpData.getData() == null) ? "" : httpData.getData());
                HomeActivity.Companion.start$default(HomeActivity.Companion, SmsCodeActivity.this, null, 2, null);
                ActivityManager.Companion.getInstance().finishAllActivities(HomeActivity.class);
            }

            /**
             * 请求结束
             *
             * @param call 请求对象
             */
            @Override
            public void e0(@f_2 Call call) {
                f.k.d.r.d_2.b(this, call);
                SmsCodeActivity.this.hideDialog();
            }
        });
    }

    @h0(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class TypeLookup extends m0<String> implements h.c3.v.a<String> {
        TypeLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_type");
        }
    }

    @h0(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class UsernameLookup extends m0<String> implements h.c3.v.a<String> {
        UsernameLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_username");
        }
    }

    @h0(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class WxOpenIdLookup extends m0<String> implements h.c3.v.a<String> {
        WxOpenIdLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_wx_open_id");
        }
    }

    @h0(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n", d2 = {"<anonymous>",
            "", "s", "", "full", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class CodeInputListener extends m0 implements p<String, Boolean, k2> {
        CodeInputListener() {
            super(2);
        }

        @Override
        public k2 invoke(String s, Boolean full) {
            invoke(s, full.booleanValue());
            return k2.a;
        }

        public final void invoke(@m.e.a.e_2 final String s, final boolean full) {
            k0.p(s, "s");
            // 验证码输入完整后再登录
            if (full) {
                if (k0.g(SmsCodeActivity.getTypeFrom(SmsCodeActivity.this), "type_sms")) {
                    SmsCodeActivity.this.onLoginByPhone(s);
                    return;
                }
                SmsCodeActivity.this.onLoginByWx(s);
            }
        }
    }
}
