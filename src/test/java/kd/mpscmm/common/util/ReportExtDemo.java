/*
 * Builds a small in-memory report setup and prints what each ReportExtUtils job produces for it.
 * setUp puts metadata items into MetadataDao and a field map into EntityMetadataCache; both are
 * static registries, so setUp has to run before any lookup, and ReportExtUtilsTest calls it for
 * its own setup. main then prints the text built for each prop field, the text for each name in
 * FIELDS, the column tree as JSON, and the length of a cut-down long string.
 */
package kd.mpscmm.common.util;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.*;
import kd.bos.entity.property.*;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.businessfield.BasedataPropField;

/**
 * Example: a demo entity in the host stand-in, then each job of {@link ReportExtUtils}.
 */
public class ReportExtDemo {

	public static final String REPORT = "msplan_demo_rpt";
	/**
	 * The blank piece and nosuch are here as edge cases: the split drops the blank piece, and
	 * nosuch is not in the field map, so its line prints null.
	 */
	public static final String FIELDS = "name,enable,count,seq,bigno,price,qty,baseqty,bizdate,createtime,status, ,material,nosuch";

	public static void setUp() {
		MetadataDao.put("m-1", "bd_material", new EntityMetadata());
		final EntityMetadata report = new EntityMetadata();
		// Field f-1 points at id m-1, which is registered under number bd_material; the test
		// expects that number as entityobject and number,name as refprop for the prop field built
		// on it.
		report.getItems().add(new BasedataField("f-1", "material", "m-1", List.of(new RefProp("number"), new RefProp("name"))));
		report.getItems().add(new BasedataPropField("f-3", "materialnumber", "Material number", "number", "f-1"));
		report.getItems().add(new BasedataPropField("f-2", "materialname", "Material name", "name", "f-1"));
		MetadataDao.put("r-1", REPORT, report);

		final MainEntityType type = new MainEntityType(REPORT);
		final Map<String, IDataEntityProperty> fields = type.getAllFields();
		fields.put("name", new TextProp());
		fields.put("enable", new BooleanProp());
		fields.put("count", new IntegerProp());
		fields.put("seq", new LongProp());
		fields.put("bigno", new BigIntProp());
		fields.put("price", new DecimalProp(true, 4));
		fields.put("qty", new QtyProp(false, 2));
		fields.put("baseqty", new BaseUnitqtyProp(false, 3, "material"));
		fields.put("bizdate", new DateProp());
		fields.put("createtime", new DateTimeProp());
		// The null entry and the second A are edge cases; the test expects only Saved and B to
		// come out.
		fields.put("status", new ComboProp(Arrays.asList(new ValueMapItem("A", "Saved"), null,
				new ValueMapItem("A", "Again"), new ValueMapItem("B", "Submitted"))));
		fields.put("material", new BasedataProp("bd_material", "name", new RefEntityType("bd_material[id,number,name]")));
		EntityMetadataCache.put(type);
	}

	public static void main(String[] args) {
		setUp();
		final EntityMetadata metadata = ReportExtUtils.getEntityMetadata(REPORT);
		for (final EntityItem<?> item : ReportExtUtils.getBaseDataPropFieldItemMap(metadata).values()) {
			System.out.println(ReportExtUtils.getBasePropFieldName(item) + ": "
					+ ReportExtUtils.buildJsonByMetaField(metadata, item));
		}
		for (final String field : ReportExtUtils.splitCombColToList(FIELDS)) {
			System.out.println(field + ": " + ReportExtUtils.buildJsonByProp(REPORT, field, field));
		}
		System.out.println(JSON.toJSONString(ReportExtUtils.buildRefColTree(REPORT)));
		System.out.println(ReportExtUtils.getSimpleText("x".repeat(300)).length());
	}
}
