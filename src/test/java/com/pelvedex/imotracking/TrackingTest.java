/*
 * Tests the tracking library against the local GameServer. A GsonRequest queued through RestClient
 * reaches the server signed, and its JSON answer is parsed into a Map. PreferencesManager values
 * also survive after its singleton is thrown away and rebuilt. reopen clears the private static
 * sInstance by reflection, so getInstance must build a new instance from stored preferences.
 */
package com.pelvedex.imotracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.android.volley.Request;
import com.pelvedex.imotracking.model.AppConfig;
import com.pelvedex.imotracking.network.GsonRequest;
import com.pelvedex.imotracking.network.RestClient;
import com.pelvedex.imotracking.util.PreferencesManager;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import ninja.konoha.run.Launch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.GameServer;

@RunWith(RobolectricTestRunner.class)
public class TrackingTest {

	@Test
	public void signedRequestReachesTheServerAndItsAnswerIsParsed() throws Exception {
		GameServer server = new GameServer("false").pointSettingsHere();
		AtomicReference<Map> answer = new AtomicReference<Map>();
		// The base URL comes from the tracking.url system property. The success listener stores
		// the parsed Map, and the error listener stores a map holding the error text, so the wait
		// ends either way.
		GsonRequest<Map> request = new GsonRequest<Map>(Request.Method.POST,
				System.getProperty("tracking.url") + "/install?v=1", Map.of("referrer", "store"), Map.class,
				answer::set, error -> answer.set(Map.of("error", error.toString())));

		RestClient.getInstance(RuntimeEnvironment.getApplication()).addToRequestQueue(request);
		assertTrue(Launch.idleUntil(() -> answer.get() != null));
		server.stop();

		// The answer reports the path the server saw and whether the request was signed.
		assertEquals("/install?v=1", answer.get().get("path"));
		assertEquals(Boolean.TRUE, answer.get().get("signed"));
		// Header p must equal "1", while header c only needs to be present.
		assertEquals("1", request.getHeaders().get("p"));
		assertNotNull(request.getHeaders().get("c"));
	}

	private static PreferencesManager reopen(Context context) throws Exception {
		Field instance = PreferencesManager.class.getDeclaredField("sInstance");
		instance.setAccessible(true);
		// The owner is null because the field is static, and setting it to null drops the cached
		// instance.
		instance.set(null, null);
		return PreferencesManager.getInstance(context);
	}

	@Test
	public void preferencesSurviveANewInstance() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		PreferencesManager prefs = reopen(context);
		prefs.setReferrer("utm_source=store");
		prefs.markAsReported();
		prefs.setAppId(42);
		// An empty AppConfig is enough to check that one is stored and read back non-null.
		prefs.setAppConfig(new AppConfig());

		PreferencesManager reopened = reopen(context);
		assertEquals("utm_source=store", reopened.getReferrer());
		assertTrue(reopened.isReportedReferrer());
		assertEquals(42, reopened.getAppId());
		assertNotNull(reopened.getAppConfig());
	}
}
