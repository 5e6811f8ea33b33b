package net.garrovex.yjmeta.ui.login;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import h.Metadata;
import kotlin.Unit;

import net.garrovex.yjmeta.app.AppViewBindingActivity;
import net.garrovex.yjmeta.aop.Log;
import app.binding.SmsCodeActivityBinding;
import net.garrovex.yjmeta.other.KeyboardWatcher;
import net.garrovex.yjmeta.manager.ActivityManager;
import app.date.TokenStore;
import app.http.HttpCallback;
import app.login.task.SmsCodeTask;

import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaAuthApi;
import net.garrovex.yjmeta.http.api.usa.UsaAuthWxInitApi;
import net.garrovex.yjmeta.http.model.HttpData;
import net.garrovex.yjmeta.aop.JoinPoints;
import net.garrovex.yjmeta.aop.LogAspect;
import net.garrovex.yjmeta.ui.home.HomeActivity;

import okhttp3.Call;

import org.aspectj.lang.JoinPoint;

/**
 *    短信验证界面
 */
@Metadata(d1 = "\0*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\u0002\b\u000b\n\u0002\u0010\u0002\n\u0002\b\n\u0018\0 \u001d2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\u001dB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0013\u001a\u00020\u0014H\u0014J\b\u0010\u0015\u001a\u00020\u0014H\u0014J\b\u0010\u0016\u001a\u00020\u0014H\u0014J\u000e\u0010\u0017\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\bJ\u000e\u0010\u0019\u001a\u00020\u00142\u0006\u0010\u0018\u001a\u00020\bJ\b\u0010\u001a\u001a\u00020\u0014H\u0016J\u0010\u0010\u001b\u001a\u00020\u00142\u0006\u0010\u001c\u001a\u00020\u0006H\u0016R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082D\u00a2\u0006\u0002\n\0R\u001d\u0010\u0007\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000b\u0010\f\u001a\u0004\b\t\u0010\nR\u001d\u0010\r\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\f\u001a\u0004\b\u000e\u0010\nR\u001d\u0010\u0010\u001a\u0004\u0018\u00010\b8BX\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u0012\u0010\f\u001a\u0004\b\u0011\u0010\n\u00a8\u0006\u001e", d2 = {"Lnet/garrovex/yjmeta/ui/login/SmsCodeActivity;",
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

    @Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J*\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u00042\u0006\u0010\u000e\u001a\u00020\u00042\b\u0010\u000f\u001a\u0004\u0018\u00010\u0004H\u0007R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0010", d2 = {"Lnet/garrovex/yjmeta/ui/login/SmsCodeActivity$Companion;",
            "", "()V", "KEY_TYPE", "", "KEY_USERNAME", "KEY_WX_OPEN_ID", "TYPE_SMS", "TYPE_WX", "start", "", "context",
            "Landroid/content/Context;", "type", "username", "wxOpenId", "app_release"}, k = 1, mv = {1, 5, 1}, xi = 48)
    public final static class Companion {
        @Log
        public final void start(@m.e.a.e_2 final Context context, @m.e.a.e_2 final String type, @m.e.a.e_2 final String username, @f_2 final String wxOpenId) {
            JoinPoint joinPoint = JoinPoints.make(Companion.class, "start", this, context, type, username, wxOpenId);
            LogAspect.aspectOf().aroundJoinPoint(new SmsCodeTask(new Object[]{this, context, type, username, wxOpenId, joinPoint}).linkClosureAndJoinPoint(69648));
        }

        /**
         * The body of {@link #start}, run by its closure {@link SmsCodeTask}.
         */
        public static void launch(Companion companion, final Context context, final String type, final String username, final String wxOpenId, JoinPoint joinPoint) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(username, "username");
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

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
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
    private final Lazy type$delegate = LazyKt.lazy(new TypeLookup());

    /**
     * 用户名
     */
    private final Lazy username$delegate = LazyKt.lazy(new UsernameLookup());

    /**
     * 微信openid
     */
    private final Lazy wxOpenId$delegate = LazyKt.lazy(new WxOpenIdLookup());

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
        Intrinsics.checkNotNullParameter(smsCodeActivity, "this$0");
        KeyboardWatcher.Companion.with(smsCodeActivity).setListener(smsCodeActivity);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onSoftKeyboardClosed() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(((SmsCodeActivityBinding) getViewBinding()).contentLayout, "translationY", ((SmsCodeActivityBinding) getViewBinding()).contentLayout.getTranslationY(), 0.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(\n            bin\u2026ranslationY, 0f\n        )");
        animator.setDuration((long) this.animTime);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.start();
    }

    @Override
    public void onSoftKeyboardOpened(int keyboardHeight) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(((SmsCodeActivityBinding) getViewBinding()).contentLayout, "translationY", 0.0f, 0.0f);
        Intrinsics.checkNotNullExpressionValue(animator, "ofFloat(\n            bin\u2026ationY\", 0f, 0f\n        )");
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
        Intrinsics.checkNotNullParameter(code, "code");
        HttpRequest<?> client = EasyHttp.get(this);
        UsaAuthApi api = new UsaAuthApi();
        api.setUsername(getUsername());
        api.setType("SMS");
        api.setCode(code);
        Unit unit = Unit.INSTANCE;
        ((GetRequest) client.api(api)).request(new HttpCallback<HttpData<String>>() {

            /**
             * 请求开始
             *
             * @param call 请求对象
             */
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                SmsCodeActivity.this.showLoading();
            }

            /**
             * 请求成功
             *
             * @param httpData 返回数据
             */
            @Override
            public void onSucceed(@m.e.a.e_2 final HttpData<String> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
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
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                SmsCodeActivity.this.hideLoading();
            }
        });
    }

    public final void onLoginByWx(@m.e.a.e_2 final String code) {
        Intrinsics.checkNotNullParameter(code, "code");
        com.hjq.http.request.HttpRequest<?> client = EasyHttp.get(this);
        UsaAuthWxInitApi api = new UsaAuthWxInitApi();
        api.setUsername(getUsername());
        api.setCode(code);
        api.setWxOpenId(getWxOpenId());
        Unit unit = Unit.INSTANCE;
        ((com.hjq.http.request.GetRequest) client.api(api)).request(new HttpCallback<HttpData<String>>() {

            /**
             * 请求开始
             *
             * @param call 请求对象
             */
            @Override
            public void onStart(@f_2 Call call) {
                super.onStart(call);
                SmsCodeActivity.this.showLoading();
            }

            /**
             * 请求成功
             *
             * @param httpData 返回数据
             */
            @Override
            public void onSucceed(@m.e.a.e_2 final HttpData<String> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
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
            public void onEnd(@f_2 Call call) {
                super.onEnd(call);
                SmsCodeActivity.this.hideLoading();
            }
        });
    }

    @Metadata(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class TypeLookup extends Lambda<String> implements Function0<String> {
        TypeLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_type");
        }
    }

    @Metadata(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class UsernameLookup extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        UsernameLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_username");
        }
    }

    @Metadata(d1 = "\0\u0006\n\0\n\u0002\u0010\u000e\u0010\0\u001a\u0004\u0018\u00010\u0001H\n", d2 = {"<anonymous>", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class WxOpenIdLookup extends Lambda<String> implements kotlin.jvm.functions.Function0<String> {
        WxOpenIdLookup() {
            super(0);
        }

        @Override // h.c3.v.a
        @f_2
        public final String invoke() {
            return SmsCodeActivity.this.getString("key_wx_open_id");
        }
    }

    @Metadata(d1 = "\0\u0012\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u000b\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\n", d2 = {"<anonymous>",
            "", "s", "", "full", ""}, k = 3, mv = {1, 5, 1}, xi = 48)
    final class CodeInputListener extends Lambda<Unit> implements Function2<String, Boolean, Unit> {
        CodeInputListener() {
            super(2);
        }

        @Override
        public Unit invoke(String s, Boolean full) {
            invoke(s, full.booleanValue());
            return Unit.INSTANCE;
        }

        public final void invoke(@m.e.a.e_2 final String s, final boolean full) {
            Intrinsics.checkNotNullParameter(s, "s");
            // 验证码输入完整后再登录
            if (full) {
                if (Intrinsics.areEqual(SmsCodeActivity.getTypeFrom(SmsCodeActivity.this), "type_sms")) {
                    SmsCodeActivity.this.onLoginByPhone(s);
                    return;
                }
                SmsCodeActivity.this.onLoginByWx(s);
            }
        }
    }
}
