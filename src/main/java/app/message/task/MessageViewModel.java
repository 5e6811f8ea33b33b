package app.message.task;

import app.http.HttpCallback;
import app.titlebar.BaseViewModel;

import com.hjq.http.EasyHttp;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.HttpRequest;

import kotlin.jvm.internal.Intrinsics;
import h.Metadata;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

import m.e.a.e_2;
import m.e.a.f_2;

import net.garrovex.yjmeta.http.api.usa.UsaSysmsgListApi;
import net.garrovex.yjmeta.http.api.usa.UsaSysmsgListApi.MessageEntity;
import net.garrovex.yjmeta.http.model.HttpData;

import okhttp3.Call;

@Metadata(
        d1 = {"\0 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0006\u0010\n\u001a\u00020\u000bJ\u0006\u0010\f\u001a\u00020\u000bR \u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00050\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\r"},
        d2 = {"Lnet/garrovex/yjmeta/ui/message/MessageVM;", "Lnet/garrovex/yjmeta/app/BaseViewModel;", "()V", "data", "", "Lnet/garrovex/yjmeta/http/api/usa/UsaSysmsgListApi$MessageEntity;", "getData", "()Ljava/util/List;", "setData", "(Ljava/util/List;)V", "onLoadMore", "", "onRefresh", "app_release"},
        k = 1,
        mv = {1, 5, 1},
        xi = 48
)
public final class MessageViewModel extends BaseViewModel {
    @e_2
    private List<MessageEntity> messages;

    public MessageViewModel() {
        super();
        this.messages = new ArrayList<MessageEntity>();
    }

    @e_2
    public final List<MessageEntity> getMessages() {
        return this.messages;
    }

    public final void setMessages(@e_2
    final List<MessageEntity> messages) {
        Intrinsics.checkNotNullParameter(messages, "<set-?>");
        this.messages = messages;
    }

    public final void onRefresh() {
        final HttpRequest with = EasyHttp.get(this);
        final UsaSysmsgListApi usaSysmsgListApi = new UsaSysmsgListApi();
        usaSysmsgListApi.setLastId("0");
        final Unit unit = Unit.INSTANCE;
        ((GetRequest)with.api(usaSysmsgListApi)).request(new HttpCallback<HttpData<List<UsaSysmsgListApi.MessageEntity>>>() {
            @Override
            public void onStart(@f_2 final Call call) {
                super.onStart(call);
                MessageViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 final HttpData<List<MessageEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
                MessageViewModel.this.getMessages().clear();
                final List<MessageEntity> messages = MessageViewModel.this.getMessages();
                List<MessageEntity> data;
                if ((data = httpData.getData()) == null) {
                    data = new ArrayList<MessageEntity>();
                }
                messages.addAll(data);
                MessageViewModel.this.finishLoad();
                final BaseViewModel baseViewModel = MessageViewModel.this;
                final List<MessageEntity> data2 = httpData.getData();
                boolean b;
                if (data2 != null) {
                    b = data2.isEmpty();
                }
                else {
                    b = false;
                }
                baseViewModel.setNoMoreData(b);
            }
        });
    }

    public final void onLoadMore() {
        final HttpRequest with = EasyHttp.get(this);
        final UsaSysmsgListApi usaSysmsgListApi = new UsaSysmsgListApi();
        // Continue after the id of the last loaded message
        usaSysmsgListApi.setLastId(!this.getMessages().isEmpty() ? CollectionsKt.last(this.getMessages()).getId() : "0");
        final Unit unit = Unit.INSTANCE;
        ((GetRequest)with.api(usaSysmsgListApi)).request(new HttpCallback<HttpData<List<UsaSysmsgListApi.MessageEntity>>>() {
            @Override
            public void onStart(@f_2 final Call call) {
                super.onStart(call);
                MessageViewModel.this.showLoading();
            }

            @Override
            public void onSucceed(@e_2 final HttpData<List<MessageEntity>> httpData) {
                Intrinsics.checkNotNullParameter(httpData, "result");
                super.onSucceed(httpData);
                final List<MessageEntity> messages = MessageViewModel.this.getMessages();
                List<MessageEntity> data;
                if ((data = httpData.getData()) == null) {
                    data = new ArrayList<MessageEntity>();
                }
                messages.addAll(data);
                MessageViewModel.this.finishLoad();
                final BaseViewModel baseViewModel = MessageViewModel.this;
                final List<MessageEntity> data2 = httpData.getData();
                boolean setNoMoreData = false;
                if (data2 != null) {
                    setNoMoreData = data2.isEmpty();
                }
                baseViewModel.setNoMoreData(setNoMoreData);
            }
        });
    }
}
