/*
 * Constants naming the form, its parameters, tree control, cache key, entry fields and buttons for
 * the base-data extension field list, so form handlers share one spelling of each.
 */
package kd.mpscmm.msplan.reportext;

/**
 * 扩展动态表单-基础资料扩展字段识别列表
 */

public class ReportExtRefCol {

	public static final String P_name = "msplan_reportextref_col";

	public static final String PARAM_REF_PROPS = "refProps";
	public static final String PARAM_TREE_DATA = "treeData";

	public static final String C_COL_TREE = "coltree";

	public static final String CACHE_SELECTED_NODES = "selected_nodes";

	public static final String EF_COL = "col";
	public static final String EF_COL_NAME = "col_name";
	public static final String E_COL_LIST = "collist";

	public static final String BT_REMOVE_COL = "removecol";

	public static final String BT_OK = "ok";
}
