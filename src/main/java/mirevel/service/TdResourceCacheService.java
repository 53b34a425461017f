/*
 * Caches resource maps by string key in a Guava computing map whose entries expire after fifteen
 * days; stop empties each stored map, then the cache itself.
 */
package mirevel.service;

import com.google.common.base.Function;
import com.google.common.collect.MapMaker;

import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

import mirevel.annotations.Stop;

public class TdResourceCacheService {
	// Looking up a missing key creates and stores an empty Properties for it
	ConcurrentMap<String, Map> cache = new MapMaker().concurrencyLevel(32)
			.expiration(15, TimeUnit.DAYS)
			.makeComputingMap(
					new Function<String, Map>() {
						@Override
						public Map apply(String key) {
							return new Properties();
						}
					});


	public Map getKey(String key){
		// An absent key gets a new empty Properties stored and returned.
		return cache.get(key);
	}

	public Map addResource(String key, Map resource){
		// Returns the replaced map, or null when none was stored.
		return cache.put(key,resource);
	}

	@Stop
	public void stop(){
		Iterator it=cache.entrySet().iterator();
		while(it.hasNext()){
			Map.Entry e = (Map.Entry) it.next();
			cache.get(e.getKey()).clear();
		}
		cache.clear();
	}
}
