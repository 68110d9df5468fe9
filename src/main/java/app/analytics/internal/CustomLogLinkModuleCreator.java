/*
 * Builds a module map for custom logging: an optional _cl_module name plus a list of link maps.
 * Each link map has a name and, optionally, a _cl_position inside a params map. The adders return
 * the builder for chaining, and build stores the link list under links and returns the module.
 */
package app.analytics.internal;

public class CustomLogLinkModuleCreator
{
    public LinkList<JsonMap> links;
    public JsonMap module;

    /**
     * Creates a new instance of the class without initializing the module.
     */
    public CustomLogLinkModuleCreator()
    {
        // Both the module and the link list start empty here, so the adders and build can use them
        // at once.
        this.module = new JsonMap();
        this.links = new LinkList<JsonMap>();
    }

    public CustomLogLinkModuleCreator(String name)
    {
        // An empty name leaves the module without a _cl_module entry.
        this();
        try
        {
            if (CustomLogHelper.isNonEmpty(name))
                this.module.put("_cl_module", name);
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreator.setModule", e);
        }
    }

    public CustomLogLinkModuleCreator addLink(String name)
    {
        try
        {
            // Empty names are skipped silently, and the builder is still returned so chains keep
            // going.
            if (!CustomLogHelper.isNonEmpty(name)) return this;
            JsonMap params = new JsonMap();
            params.put("name", name);
            this.links.add(params);
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreator.addLinks", e);
        }

        return this;
    }

    /**
     * @param linkname The name of the link
     * @param position The position of the link
     */
    public CustomLogLinkModuleCreator addLinkWithPosition(String linkname, String position)
    {
        try
        {
            if (!CustomLogHelper.isNonEmpty(linkname)) return this;

            // For example ("top", "2") adds {name: top, params: {_cl_position: 2}}; with an empty
            // position the link holds only its name.
            JsonMap params = new JsonMap();
            params.put("name", linkname);

            // Position
            if (CustomLogHelper.isNonEmpty(position))
            {
                JsonMap lparams = new JsonMap();
                lparams.put("_cl_position", position);
                params.put("params", lparams);
            }

           this.links.add(params);
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreator.addLinks", e);
        }

        return this;
    }
    /**
     * @return Map
     */
    public JsonMap build()
    {
        try
        {
            // The module holds the same list object, not a copy, so links added after build also
            // show up in the returned map.
            this.module.put("links", this.links);
        }
        catch (Throwable e)
        {
            CustomLogHelper.logException("CustomLogLinkModuleCreator.get", e);
        }

        return this.module;
    }
}
