/*
 * Under Robolectric, checks that every generated drawable and raw id, and the launcher mipmap,
 * names back to its own type and field and then loads or opens; each test passes ids through named
 * first.
 */
package com.dornezo.juazama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Each id in R resolves to a resource of its type and name in the table the build made */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
	private final Resources resources = RuntimeEnvironment.getApplication().getResources();

	/**
	 * Reads the static field with a null receiver and fails unless the id resolves to
	 * package:type/field; for example, a field logo in R.drawable must name
	 * com.dornezo.juazama:drawable/logo.
	 */
	private int named(String type, Field field) throws Exception {
		int id = field.getInt(null);
		assertEquals("com.dornezo.juazama:" + type + "/" + field.getName(), resources.getResourceName(id));
		return id;
	}

	@Test
	public void loadsEachDrawable() throws Exception {
		// With no drawable fields the loop runs zero times and the test passes.
		for (Field field : R.drawable.class.getFields()) {
			assertNotNull(field.getName(), resources.getDrawable(named("drawable", field), null));
		}
	}

	@Test
	public void loadsLauncherIcon() throws Exception {
		assertNotNull(resources.getDrawable(named("mipmap", R.mipmap.class.getField("icon")), null));
	}

	@Test
	public void opensEachRawFile() throws Exception {
		for (Field field : R.raw.class.getFields()) {
			// Try-with-resources closes each stream before the next file is opened.
			try (InputStream in = resources.openRawResource(named("raw", field))) {
				assertNotNull(field.getName(), in);
			}
		}
	}
}
