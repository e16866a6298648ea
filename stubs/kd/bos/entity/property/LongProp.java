// Stand-in for the host platform.
package kd.bos.entity.property;

import kd.bos.dataentity.metadata.IDataEntityProperty;

public class LongProp implements IDataEntityProperty {
}
