/*
 * Binds a sign-in flow to a host lifecycle and keeps a sign-in flag in MMKV. Construction loads a
 * stored flag into the shared loginState LiveData and registers the instance on the owner's
 * lifecycle. On ON_DESTROY the instance removes itself from SessionRegistry and drops its
 * listener. Login runs through the companion's startLogin, which wraps this observer in an
 * AuthResultCallback. Gson and Session are created lazily on first use.
 */
package app.image.save

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.tencent.mmkv.MMKV
import java.lang.ref.WeakReference
import app.security.strings.cipher.core.StringDecoder
import guard.strings.codec.runtime.StringCipher
import app.wechat.session.SessionRegistry
import app.base.core.common.component.holder.AppComponentHolder
import app.base.core.common.component.session.Session
import app.base.core.common.log.tracking.AbLogger
import app.social.agent.SocialAgentManager
import app.wechat.oauth.OAuthToken
import com.google.gson.Gson
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * @action LoginLifecycleObserver 是一个生命周期观察者，绑定宿主的生命周期。
 * 1. 构造时从 MMKV 读取登录标记写入 loginState，并把自身注册为宿主生命周期的观察者。
 * 2. 发起登录：startLogin() 通过 SocialAgentManager.login() 发起登录请求。
 * 3. 生命周期管理：当宿主生命周期组件销毁时（ON_DESTROY），从 SessionRegistry 移除自身并清空监听器。
 * 4. 状态持久化：persistFlag() 把标记写入 MMKV。
 * 5. 回调通知：登录结果通过 LoginResultListener 回调通知调用方。
 *
 */
class LoginLifecycleObserver(appContext: Context, owner: LifecycleOwner) : LifecycleEventObserver {

    /**
     * Default lazy is synchronized, so the Gson is fetched from the app component once, on the
     * first read of value.
     */
    val appComponentLazy = lazy(AppComponentProvider)
    /**
     * The lambda reads the lateinit lifecycleOwner only when value is first read, and the shown
     * code does that only after init has assigned it.
     */
    val componentLazy = lazy {
        Session(lifecycleOwner)
    }
    val storage: MMKV = MMKV.defaultMMKV()
    /**
     * A weak reference, so this observer does not keep the context alive, and get() returns null
     * once the context is collected.
     */
    var contextRef: WeakReference<Context> = WeakReference(appContext)
    lateinit var lifecycleOwner: LifecycleOwner
    var listener: LoginResultListener? = null

    init {
        lifecycleOwner = owner
        // storage is declared above init, so it is already set when this line runs. loginState is
        // shared by every instance, so each new observer overwrites it, and assigning value must
        // happen on the main thread.
        loginState.value = storage.decodeBool(StringDecoder.Utf8Decoder(byteArrayOf(), 3), false)
        val lifecycle: Lifecycle = owner.lifecycle
        lifecycle.addObserver(this)
    }

    /**
     * Companion Object，伴生对象存储登录状态（loginState）及公用方法。
     */
    companion object {
        @JvmField
        val loginState = MutableLiveData<Boolean>()

        init {
            // 解码结果未被使用
            StringDecoder.Utf8Decoder(byteArrayOf(), 81)
            StringDecoder.Utf8Decoder(byteArrayOf(), 60)
        }

        /**
         * requireComponent()：返回本类使用的日志记录器。
         */
        fun requireComponent(): AbLogger.Logger {
            val logger = AbLogger.RouterBuilderFactory(StringCipher.RouterBuilderOperation(byteArrayOf(), 69))
            return logger
        }

        @JvmField
        val TAG = StringCipher.RouterBuilderOperation(byteArrayOf(), 69)

        /**
         * Builds a new logger on each read rather than caching one.
         */
        val logger: AbLogger.Logger get() = requireComponent()

        fun requireComponent(tag: String): AbLogger.Logger = AbLogger.RouterBuilderFactory(tag)

        /**
         * startLogin(observer)：发起登录请求，使用 SocialAgentManager.login() 开始认证。
         */
        @JvmStatic
        fun startLogin(observer: LoginLifecycleObserver) {
            // Each call makes a fresh AuthResultCallback for the given observer, and
            // LoginErrorConsumer calls this again to retry.
            SocialAgentManager.getInstance().login(
                1, AuthResultCallback(observer)
            )
        }
    }

    /**
     * persistFlag()：用于持久化登录标记。
     */
    fun persistFlag(isLoggedIn: Boolean) {
        // Uses the same key as the isPersistFlag getter, so that getter reads back what is written
        // here, and a missing key reads as false.
        storage.encode(
            /* key = */ StringCipher.RouterBuilderOperation(byteArrayOf(), 217), /* value = */ isLoggedIn
        )
    }

    /** The stored sign-in flag: read from MMKV, and written through [persistFlag]. */
    var isPersistFlag: Boolean
        get() = storage.decodeBool(StringCipher.RouterBuilderOperation(byteArrayOf(), 217), false)
        set(value) = persistFlag(value)

    /** Where the host's database work runs: off the main thread. */
    fun schedulerProvider() = SchedulerProvider

    object SchedulerProvider {
        /**
         * Schedulers.io() is RxJava's shared, growing thread pool for blocking work.
         */
        fun scheduler(): Scheduler = Schedulers.io()
    }

    /**
     * getComponent()：获取延迟创建的 Session。
     */
    fun getComponent(): Session {
        val componentLazy = componentLazy
        // The first read creates the Session, and later calls return the same one.
        return componentLazy.value
    }

    /**
     * onStateChanged(source, event)：当生命周期为 ON_DESTROY 时，从 SessionRegistry 的监听列表中移除自身并清空 listener。
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val logger = AbLogger.RouterBuilderFactory(StringCipher.RouterBuilderOperation(byteArrayOf(), 69))
            logger.info(StringCipher.RouterBuilderOperation(byteArrayOf(), 147))
            val sessionRegistryInstance = SessionRegistry.instance
            // Locking the registry instance guards the list only if all other code that changes
            // listeners locks the same object.
            synchronized(sessionRegistryInstance) {
                sessionRegistryInstance.listeners.remove(this)
            }
            // After this, a destroyed host is no longer referenced through the listener.
            listener = null
        }
    }

    /**
     * Interface 接口回调方法，用于监听登录结果。
     */
    interface LoginResultListener {
        /**
         * LoginErrorConsumer passes -105 with a null token when it does not retry.
         */
        fun onResult(beanCode: Int, bean: OAuthToken?)
    }

    /**
     * AppComponentProvider：从 baseAppComponent 提供组件。
     */
    private object AppComponentProvider : () -> Gson {
        override fun invoke(): Gson {
            return AppComponentHolder.baseAppComponent.gson()
        }
    }

}
