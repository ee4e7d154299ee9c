package app.model;

/**
 * The name is fixed, while attributes and metadata start as new instances and can be replaced.
 */
public final class NamedBlock {
  public final String name;
  public app.config.BlockAttributes attributes = new app.config.BlockAttributes();
  public app.config.BlockMetadata metadata = new app.config.BlockMetadata();

  public NamedBlock(String name) {
    this.name = name;
  }
}
