/*
 * Tests the resource cache through one add, lookup and stop cycle. It checks lookups by equal
 * names, the empty result for unknown names, and what happens to a registered map after stop.
 */
package mirevel.service;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.common.collect.Maps;

import java.util.Map;

import org.junit.Test;

public class TdResourceCacheServiceTest {

	@Test
	public void cachesResourcesUntilStop() {
		TdResourceCacheService service = new TdResourceCacheService();
		// An unknown name gives an empty result, not null.
		assertTrue(service.getKey("none").isEmpty());
		Map<String, String> resource = Maps.newHashMap();
		resource.put("E001", "No balance");
		service.addResource("msg", resource);
		assertSame(resource, service.getKey("msg"));
		// A different but equal String finds the same map, so lookup goes by equals.
		assertSame(resource, service.getKey(new String("msg")));
		service.stop();
		// stop clears the registered map in place, and afterwards getKey returns a different
		// object.
		assertTrue(resource.isEmpty());
		assertNotSame(resource, service.getKey("msg"));
	}
}
