/*
 * Reads runtime entity metadata and turns single fields into JSON descriptors for report
 * extension. buildJsonByProp starts from a runtime property and picks a fieldtype code by property
 * type, adding combo items, decimal settings or base-data reference fields. buildJsonByMetaField
 * handles a base-data property field, such as those collected by getBaseDataPropFieldItemMap, by
 * resolving the base-data field it references in the same metadata. getRefFields and
 * getDisplayProp build the comma-joined lists stored under "refprop". All methods are static and
 * share no state.
 */
package kd.mpscmm.common.util;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kd.bos.dataentity.metadata.IDataEntityProperty;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.entity.MainEntityType;
import kd.bos.entity.RefEntityType;
import kd.bos.entity.ValueMapItem;
import kd.bos.entity.property.BaseUnitqtyProp;
import kd.bos.entity.property.BasedataProp;
import kd.bos.entity.property.BigIntProp;
import kd.bos.entity.property.BooleanProp;
import kd.bos.entity.property.ComboProp;
import kd.bos.entity.property.DateProp;
import kd.bos.entity.property.DateTimeProp;
import kd.bos.entity.property.DecimalProp;
import kd.bos.entity.property.IntegerProp;
import kd.bos.entity.property.LongProp;
import kd.bos.entity.property.QtyProp;
import kd.bos.entity.property.RefProp;
import kd.bos.entity.property.TextProp;
import kd.bos.entity.tree.TreeNode;
import kd.bos.metadata.dao.MetaCategory;
import kd.bos.metadata.dao.MetadataDao;
import kd.bos.metadata.entity.EntityItem;
import kd.bos.metadata.entity.EntityMetadata;
import kd.bos.metadata.entity.businessfield.BasedataField;
import kd.bos.metadata.entity.businessfield.BasedataPropField;
import kd.bos.metadata.treebuilder.FormTreeBuilder;
import kd.bos.metadata.treebuilder.PropTreeBuildOption;
import kd.bos.servicehelper.MetadataServiceHelper;
import kd.bos.util.StringUtils;

/**
 * 报表扩展相关工具类
 */
public class ReportExtUtils {

	/**
	 * 获取动态表单的元数据
	 */
	public static EntityMetadata getEntityMetadata(String reportEntity) {
		// The entity number is first resolved to a metadata id, and the runtime entity metadata is
		// then read for that id.
		return (EntityMetadata) MetadataDao.readRuntimeMeta(MetadataDao.getIdByNumber(reportEntity, MetaCategory.Entity),
				MetaCategory.Entity);
	}

	/**
	 * 获取实体中的基础资料属性字段
	 */
	public static Map<String, EntityItem<?>> getBaseDataPropFieldItemMap(EntityMetadata entityMetadata) {
		List<EntityItem<?>> items = entityMetadata.getItems();
		// The LinkedHashMap keeps items in metadata order, keyed by field key. A later item with a
		// duplicate key replaces the value but keeps the first position.
		Map<String, EntityItem<?>> itemMap = new LinkedHashMap<>(16);
		for (final EntityItem<?> item : items) {
			if (item instanceof BasedataPropField) {
				itemMap.put(item.getKey(), item);
			}
		}
		return itemMap;
	}

	/**
	 * 截取描述字段，最多保留240个字符
	 */
	public static String getSimpleText(String fullText) {
		// Null passes through unchanged. A 300-character text comes back as its first 240
		// characters.
		if (fullText != null && fullText.length() > 240) {
			return fullText.substring(0, 240);
		}
		return fullText;
	}

	/**
	 * 获得基础资料属性字段的名称
	 */
	public static String getBasePropFieldName(EntityItem<?> fieldEntityItem) {
		// The caller must pass a BasedataPropField, or the cast fails; items from
		// getBaseDataPropFieldItemMap meet this.
		return ((BasedataPropField) fieldEntityItem).getName().getLocaleValue();
	}

	/**
	 * 按字段动态属性构建Json
	 */
	public static String buildJsonByProp(String entityNumber, String fieldNumber, String fieldName) {
		MainEntityType mainType = EntityMetadataCache.getDataEntityType(entityNumber);
		Map<String, IDataEntityProperty> propMap = mainType.getAllFields();
		IDataEntityProperty prop = propMap.get(fieldNumber);
		// A field number that is not among the entity's fields yields null instead of JSON.
		if (prop == null) {
			return null;
		}
		JSONObject dataJsonObject = new JSONObject(16);
		dataJsonObject.put("fieldnumer", fieldNumber);
		dataJsonObject.put("fieldname", fieldName);
		// The first matching branch sets the fieldtype code and any extra entries. A property that
		// matches no branch produces JSON holding only the number and name.
		if (prop instanceof BasedataProp) {
			dataJsonObject.put("fieldtype", "G");
			dataJsonObject.put("entityobject", ((BasedataProp) prop).getBaseEntityId());
			dataJsonObject.put("displayprop", ((BasedataProp) prop).getDisplayProp());
			dataJsonObject.put("refprop", getRefFields((BasedataProp) prop));
		} else if (prop instanceof ComboProp) {
			dataJsonObject.put("fieldtype", "F");
			List<ValueMapItem> itemList = ((ComboProp) prop).getComboItems();
			Set<String> valueSet = new HashSet<>(16);
			JSONArray itemJs = new JSONArray(16);
			for (ValueMapItem vi : itemList) {
				// Null items and values already seen are skipped, so each combo value appears
				// once, under the name of its first item.
				if (vi == null || !valueSet.add(vi.getValue())) {
					continue;
				}
				JSONObject itemObject = new JSONObject();
				itemObject.put("combstatusvalue", vi.getValue());
				itemObject.put("combstatusname", vi.getName().getLocaleValue());
				itemJs.add(itemObject);
			}
			dataJsonObject.put("statusentryentity", itemJs);
		} else if (prop instanceof QtyProp || prop instanceof DecimalProp) {
			dataJsonObject.put("fieldtype", "B");
			dataJsonObject.put("zeroshow", ((DecimalProp) prop).isZeroShow());
			dataJsonObject.put("bigdecimalscale", ((DecimalProp) prop).getScale());
			if (prop instanceof BaseUnitqtyProp) {
				dataJsonObject.put("measureunitfield", ((BaseUnitqtyProp) prop).getRelatedMaterielKey());
			}
		} else if (prop instanceof DateTimeProp) {
			dataJsonObject.put("fieldtype", "E");
			dataJsonObject.put("dateformatmask", "A");
		} else if (prop instanceof DateProp) {
			dataJsonObject.put("fieldtype", "E");
			dataJsonObject.put("dateformatmask", "B");
		} else if (prop instanceof BooleanProp) {
			dataJsonObject.put("fieldtype", "C");
		} else if (prop instanceof LongProp || prop instanceof BigIntProp || prop instanceof IntegerProp) {
			dataJsonObject.put("fieldtype", "D");
		} else if (prop instanceof TextProp) {
			dataJsonObject.put("fieldtype", "A");
		}
		return dataJsonObject.toJSONString();
	}

	/**
	 * 获取基础资料的引用字段（不含id）
	 */
	public static String getRefFields(BasedataProp prop) {
		RefEntityType refEntityType = (RefEntityType) prop.getDynamicComplexPropertyType();
		StringBuilder sb = new StringBuilder();
		// The extend name holds a bracketed list. The text between the first "[" and the first "]"
		// is split on commas, so "x[id,number,name]" gives "number,name" once blanks and "id" are
		// dropped.
		if (refEntityType != null && refEntityType.getExtendName() != null) {
			String extendNames = refEntityType.getExtendName();
			int indexS = extendNames.indexOf("[");
			int indexE = extendNames.indexOf("]");
			extendNames = extendNames.substring(indexS + 1, indexE);
			String[] fields = extendNames.split(",");
			for (String field : fields) {
				if (!StringUtils.isEmpty(field) && !field.equals("id")) {
					sb.append(field).append(",");
				}
			}
		}
		// The trailing comma is cut off, and an empty builder returns "".
		return sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb.toString();
	}

	/**
	 * 按字段元数据属性构建Json
	 */
	public static String buildJsonByMetaField(EntityMetadata entityMetadata, EntityItem<?> fieldEntityItem) {
		JSONObject dataJsonObject = new JSONObject(16);
		// Only BasedataPropField items produce JSON; any other item returns an empty string rather
		// than null.
		if (fieldEntityItem instanceof BasedataPropField) {
			dataJsonObject.put("fieldtype", "H");
			dataJsonObject.put("fieldnumer", fieldEntityItem.getKey());
			dataJsonObject.put("displayprop", ((BasedataPropField) fieldEntityItem).getRefDisplayProp());
			String refBaseId = ((BasedataPropField) fieldEntityItem).getRefBaseFieldId();
			// The referenced base-data field is looked up by id in the same entity metadata. Its
			// key, its base entity's number and its ref prop names fill the remaining entries.
			BasedataField refEntityItem = (BasedataField) entityMetadata.getItemById(refBaseId);
			dataJsonObject.put("refbasedataprop", refEntityItem.getKey());
			dataJsonObject.put("entityobject", MetadataDao.getEntityNumberById(refEntityItem.getBaseEntityId()));
			dataJsonObject.put("refprop", getDisplayProp(refEntityItem));
		} else {
			return "";
		}
		return dataJsonObject.toJSONString();
	}

	public static TreeNode buildRefColTree(String entity) {
		// The tree includes the primary key field but leaves out child entities, so only
		// header-level properties appear.
		PropTreeBuildOption ops = new PropTreeBuildOption();
		ops.setIncludePKField(true);
		ops.setIncludeChildEntity(false);
		MainEntityType type = MetadataServiceHelper.getDataEntityType(entity);
		return FormTreeBuilder.buildDynamicPropertyTree(type, ops);
	}

	public static final List<String> splitCombColToList(String combColVal) {
		List<String> colList = new ArrayList<>();
		if (combColVal != null) {
			// Blank pieces are dropped, but the kept ones are not trimmed, so "a,, b" gives "a"
			// and " b". A null input gives an empty list.
			String[] keys = combColVal.split(",");
			for (String key : keys) {
				if (kd.bos.dataentity.utils.StringUtils.isNotBlank(key)) {
					colList.add(key);
				}
			}
		}
		return colList;
	}

	/**
	 * 获取基础资料的关联字段
	 */
	public static String getDisplayProp(BasedataField refEntityItem) {
		StringBuilder sb = new StringBuilder();
		// The names of the referenced props are joined with commas, and a null or empty list gives
		// "".
		List<RefProp> list = refEntityItem.getRefProps();
		if (list != null) {
			for (RefProp ref : list) {
				sb.append(ref.getName()).append(",");
			}
		}
		return sb.length() > 1 ? sb.substring(0, sb.length() - 1) : sb.toString();
	}
}
