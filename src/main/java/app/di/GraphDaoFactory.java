/*
 * A stateless two-argument function for the DI container. INSTANCE is shared, and invoke passes
 * the scope and parameters unchanged to GraphDaoProvider.INSTANCE.
 */
package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.GraphDao;

/**
 * The GraphDao definition DatabaseModuleDefinition registers: hands on to GraphDaoProvider.
 */
public final class GraphDaoFactory extends Lambda<GraphDao> implements Function2<Scope, DefinitionParameters, GraphDao> {
    public static final GraphDaoFactory INSTANCE = new GraphDaoFactory();

    public GraphDaoFactory() {
        // Arity 2, matching Function2's two parameters.
        super(2);
    }

    @Override
    public GraphDao invoke(Scope scope, DefinitionParameters parameters) {
        return GraphDaoProvider.INSTANCE.invoke(scope, parameters);
    }
}
