package app.di;

import j.x.b.p_2;
import j.x.c.k_2;

import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.scope.Scope;

import app.data.dao.GraphDao;

/**
 * The GraphDao definition DatabaseModuleDefinition registers: hands on to GraphDaoProvider.
 */
public final class GraphDaoFactory extends k_2<GraphDao> implements p_2<Scope, DefinitionParameters, GraphDao> {
    public static final GraphDaoFactory INSTANCE = new GraphDaoFactory();

    public GraphDaoFactory() {
        super(2);
    }

    @Override
    public GraphDao h(Scope scope, DefinitionParameters parameters) {
        return GraphDaoProvider.INSTANCE.invoke(scope, parameters);
    }
}
