/*
 * Checks what ReportExtUtils returns for the report that ReportExtDemo.setUp registers once for
 * the whole class. That data lives in static registries, so all tests share it and only read it.
 * Most tests parse the returned JSON text back into a JSONObject and check single keys; the others
 * check map key order, the column tree's children, list splitting and text cutting.
 */
package kd.mpscmm.common.util;

import static kd.mpscmm.common.util.ReportExtDemo.REPORT;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;
import java.util.Map;

import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.tree.TreeNode;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.businessfield.BasedataField;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReportExtUtilsTest {

	@BeforeAll
	static void setUp() {
		ReportExtDemo.setUp();
	}

	/**
	 * The fixed label lets each test check that fieldname echoes the label passed in.
	 */
	private static JSONObject prop(String field) {
		return JSON.parseObject(ReportExtUtils.buildJsonByProp(REPORT, field, "Label"));
	}

	@Test
	void readsMetadataAndListsPropFieldsInOrder() {
		final EntityMetadata metadata = ReportExtUtils.getEntityMetadata(REPORT);
		final Map<String, EntityItem<?>> map = ReportExtUtils.getBaseDataPropFieldItemMap(metadata);
		// Keys follow the order of the items list (f-3 was added before f-2), and the
		// BasedataField item itself is not a key.
		assertEquals("[materialnumber, materialname]", map.keySet().toString());
		assertEquals("Material name", ReportExtUtils.getBasePropFieldName(map.get("materialname")));
	}

	@Test
	void metaFieldJsonIsTypeHAndOtherItemsEmpty() {
		final EntityMetadata metadata = ReportExtUtils.getEntityMetadata(REPORT);
		// Item 1 is the materialnumber prop field; item 0 is the BasedataField, which gives empty
		// text in the last assert.
		final JSONObject json = JSON.parseObject(ReportExtUtils.buildJsonByMetaField(metadata, metadata.getItems().get(1)));
		assertEquals("H", json.getString("fieldtype"));
		assertEquals("materialnumber", json.getString("fieldnumer"));
		assertEquals("number", json.getString("displayprop"));
		assertEquals("material", json.getString("refbasedataprop"));
		assertEquals("bd_material", json.getString("entityobject"));
		assertEquals("number,name", json.getString("refprop"));
		assertEquals("", ReportExtUtils.buildJsonByMetaField(metadata, metadata.getItems().get(0)));
	}

	@Test
	void propJsonTypeFollowsPropertyClass() {
		// Qty and base-unit qty extend DecimalProp and share its letter B; integer, long and
		// big-integer fields all get D.
		final String[] expected = { "name:A", "enable:C", "count:D", "seq:D", "bigno:D", "price:B", "qty:B",
				"baseqty:B", "bizdate:E", "createtime:E", "status:F", "material:G" };
		for (final String pair : expected) {
			final JSONObject json = prop(pair.split(":")[0]);
			assertEquals(pair.split(":")[1], json.getString("fieldtype"), pair);
			assertEquals("Label", json.getString("fieldname"));
		}
		// A name absent from the field map gives null, not JSON.
		assertNull(ReportExtUtils.buildJsonByProp(REPORT, "nosuch", "Label"));
	}

	@Test
	void propJsonCarriesEachTypesDetails() {
		assertEquals(true, prop("price").getBoolean("zeroshow"));
		assertEquals(4, prop("price").getIntValue("bigdecimalscale"));
		// Only the base-unit qty property carries a related field; a plain qty has none.
		assertNull(prop("qty").get("measureunitfield"));
		assertEquals("material", prop("baseqty").getString("measureunitfield"));
		// A date-time property gets mask A and a plain date gets B.
		assertEquals("A", prop("createtime").getString("dateformatmask"));
		assertEquals("B", prop("bizdate").getString("dateformatmask"));
		final JSONArray items = prop("status").getJSONArray("statusentryentity");
		// Of the four combo entries, the null one and the repeated value A are dropped, and the
		// first A is kept.
		assertEquals(2, items.size());
		assertEquals("Saved", items.getJSONObject(0).getString("combstatusname"));
		assertEquals("B", items.getJSONObject(1).getString("combstatusvalue"));
		final JSONObject material = prop("material");
		assertEquals("bd_material", material.getString("entityobject"));
		assertEquals("name", material.getString("displayprop"));
		assertEquals("number,name", material.getString("refprop"));
	}

	@Test
	void missingRefsGiveEmptyText() {
		// A null complex type or a null ref-prop list gives empty text rather than an error.
		assertEquals("", ReportExtUtils.getRefFields(new BasedataProp("bd_x", "name", null)));
		assertEquals("", ReportExtUtils.getDisplayProp(new BasedataField("f-9", "x", "m-1", null)));
	}

	@Test
	void colTreeHasPrimaryKeyFirst() {
		final List<TreeNode> nodes = ReportExtUtils.buildRefColTree(REPORT).getChildren();
		assertEquals("id", nodes.get(0).getId());
		assertEquals("name", nodes.get(1).getId());
		// One id node plus the twelve registered fields makes 13.
		assertEquals(13, nodes.size());
	}

	@Test
	void splitsCommaListDroppingBlankPieces() {
		// Pieces are not trimmed, so " b" stays; empty and all-blank pieces are dropped, and null
		// input gives an empty list.
		assertEquals(List.of("a", " b", "c"), ReportExtUtils.splitCombColToList("a,, b, ,c"));
		assertEquals(List.of(), ReportExtUtils.splitCombColToList(null));
	}

	@Test
	void simpleTextKeepsAtMost240Characters() {
		// 241 characters come back as 240; shorter text comes back unchanged and null stays null.
		assertEquals(240, ReportExtUtils.getSimpleText("x".repeat(241)).length());
		assertEquals("abc", ReportExtUtils.getSimpleText("abc"));
		assertNull(ReportExtUtils.getSimpleText(null));
	}
}
