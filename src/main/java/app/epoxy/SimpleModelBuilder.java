/*
 * Chainable setter contract for a model holding ids and one text string.
 */
package app.epoxy;

public interface SimpleModelBuilder {

    SimpleModelBuilder setIds(Number... ids);

    SimpleModelBuilder setText(String text);
}
