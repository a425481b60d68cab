/*
 * A List that also stores descriptors, returns them by index, and gives back a builder form of
 * itself.
 */
package unnamed;

import java.util.List;

public interface DescriptorList
  extends List
{
  public abstract void addDescriptor(Descriptor descriptor);

  public abstract List<?> getDescriptors();

  public abstract Object getDescriptor(int index);

  public abstract DescriptorList toBuilder();
}
