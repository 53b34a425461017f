/*
 * Registry of instances keyed by a type and a name, with one shared prototype context. The static
 * getInstance(type) lazily creates one instance per type and stores it under the type itself as
 * the name.
 */
package mirevel.context;

import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.Map;

/**
 * 平台上下文, 按类型和名字登记实例
 */
public class Context {

	private static final Context prototype = new Context();

	/**
	 * Keys are two-element lists, which compare by their elements, so a new Arrays.asList(type,
	 * name) finds an entry stored earlier.
	 */
	private final Map<Object, Object> instances = Maps.newHashMap();

	public static Context getPrototype() {
		return prototype;
	}

	public synchronized <T> void putInstance(Class<T> type, Object name, T instance) {
		instances.put(Arrays.asList(type, name), instance);
	}

	public synchronized <T> T getInstance(Class<T> type, Object name) {
		return type.cast(instances.get(Arrays.asList(type, name)));
	}

	/** 平台中某个类的唯一实例, 第一次使用时创建 */
	public static synchronized <T> T getInstance(Class<T> type) {
		// Using the type as its own name keeps this singleton apart from named entries of the same
		// type.
		T instance = prototype.getInstance(type, type);
		if (instance == null) {
			try {
				// The type needs an accessible no-arg constructor. Any failure is wrapped in
				// IllegalStateException and nothing is stored.
				instance = type.newInstance();
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			prototype.putInstance(type, type, instance);
		}
		return instance;
	}
}
