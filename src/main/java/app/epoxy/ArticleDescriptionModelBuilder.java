package app.epoxy;

/**
 * Each setter returns the builder, so calls can be chained.
 */
public interface ArticleDescriptionModelBuilder {
    public ArticleDescriptionModelBuilder setDescription(String description);

    public ArticleDescriptionModelBuilder setIds(Number... ids);
}
