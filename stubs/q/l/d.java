// The data binding runtime's DataBindingUtil under its short name: a is its mapper (sMapper),
// which asks the app's mapper and the mappers that one depends on, in turn, as the mapper the data
// binding compiler generates into the app (androidx.databinding.DataBinderMapperImpl) does.
// DataBindingUtil binds through it.
package q.l;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class d {
    public static final DataBinderMapper a = new DataBinderMapper() {
        private List<DataBinderMapper> mappers;

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            for (DataBinderMapper mapper : mappers()) {
                ViewDataBinding binding = mapper.getDataBinder(component, view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            for (DataBinderMapper mapper : mappers()) {
                ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
            return null;
        }

        private synchronized List<DataBinderMapper> mappers() {
            if (mappers == null) {
                DataBinderMapper appMapper = new xyz.evvonor.twitter.kataomoi.checker.DataBinderMapperImpl();
                List<DataBinderMapper> list = new ArrayList<DataBinderMapper>();
                list.add(appMapper);
                list.addAll(appMapper.collectDependencies());
                mappers = list;
            }
            return mappers;
        }
    };
}
