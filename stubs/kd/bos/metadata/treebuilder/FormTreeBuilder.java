// Stand-in for the host platform.
package kd.bos.metadata.treebuilder;

import kd.bos.entity.MainEntityType;
import kd.bos.entity.tree.TreeNode;

public class FormTreeBuilder {

	public static TreeNode buildDynamicPropertyTree(MainEntityType type, PropTreeBuildOption option) {
		final TreeNode root = new TreeNode(type.getName());
		if (option.includePKField) {
			root.getChildren().add(new TreeNode("id"));
		}
		for (final String key : type.getAllFields().keySet()) {
			root.getChildren().add(new TreeNode(key));
		}
		return root;
	}
}
