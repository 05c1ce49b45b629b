/*
 * Fills one chat row with a weather answer: the message text, one featured day, and a grid of up
 * to three other days. The featured day is the first weatherDatas entry whose date equals the
 * first ten characters of the message date, or the first entry when the message has no date.
 * buildForecastList applies the same date rule to leave that day out of the grid. bind reads item
 * throughout, so setItem must have been called first.
 */
package cn.telvobex.feep.robot.adapter.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.telvobex.feep.core.image.loader.ImageLoader
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil
import cn.telvobex.feep.robot.R
import cn.telvobex.feep.robot.adapter.WeatherForecastAdapter
import cn.telvobex.feep.robot.entity.WeatherResultData
import cn.telvobex.feep.robot.model.RobotMessage
import cn.telvobex.feep.robot.util.RobotWeatherType

class WeatherViewHolder(itemView: View, private val context: Context) : BaseChatViewHolder(itemView) {

    private val weatherLayout: TextView = itemView.findViewById(R.id.con_content_tv)
    private val weatherAddr: TextView = itemView.findViewById(R.id.city_weather)
    private val weatherDate: TextView = itemView.findViewById(R.id.weather_date)
    private val weatherWind: TextView = itemView.findViewById(R.id.weather_wind)
    private val weatherTemp: TextView = itemView.findViewById(R.id.temp_range)
    private val weatherInfo: TextView = itemView.findViewById(R.id.weather)
    private val weatherWeek: TextView = itemView.findViewById(R.id.weather_week)
    private val weatherType: ImageView = itemView.findViewById(R.id.weather_type)
    private val weatherList: RecyclerView = itemView.findViewById(R.id.recycler_weather)

    fun bind() {
        // Empty text leaves the view's current text unchanged, which on a recycled row is the text
        // of an earlier message.
        if (!TextUtils.isEmpty(item.text)) {
            weatherLayout.text = item.text
        }
        // Lets long answers wrap onto several lines.
        weatherLayout.isSingleLine = false

        // If no day matches, these fields are cleared.
        val today = findWeatherForDate(item)
        if (today != null) {
            weatherAddr.text = today.city
            weatherDate.text = today.date
            weatherWind.text = today.wind
            weatherTemp.text = today.tempRange
            weatherInfo.text = today.weather
            weatherWeek.text = DateUtil.getDayOfWeek(context, today.date)
            // The icon id is chosen from the weather type and last update time; weather_0 is
            // passed as the placeholder image.
            val resId = RobotWeatherType.getInstance().getWeatheIcon(today.weatherType, today.lastUpdateTime)
            ImageLoader.loadResourceImageWithPlaceholder(context, weatherType, resId, R.drawable.weather_0)
        } else {
            weatherAddr.text = ""
            weatherDate.text = ""
            weatherWind.text = ""
            weatherTemp.text = ""
            weatherInfo.text = ""
            weatherWeek.text = ""
            // Clearing the loader target and the drawable keeps a recycled row from showing an
            // icon from an earlier message.
            ImageLoader.clear(context, weatherType)
            weatherType.setImageDrawable(null)
        }

        // Three spans match the cap of three forecasts in limitForecastDays, so the grid holds a
        // single row.
        weatherList.layoutManager = GridLayoutManager(context, 3)
        val forecasts = buildForecastList(item)
        // A new adapter is built on every bind; forecasts is null when the message has no weather
        // data.
        weatherList.adapter = WeatherForecastAdapter(context, forecasts)
    }

    private fun findWeatherForDate(message: RobotMessage): WeatherResultData? {
        // Null when there is no weather data. Otherwise the date is cut to ten characters: with no
        // date the first entry is taken, else the first entry with that exact date, or null when
        // none matches.
        if (CommonUtil.isEmptyList(message.weatherDatas)) return null
        val targetDate = getDateOnly(message.date)
        if (TextUtils.isEmpty(targetDate)) return message.weatherDatas[0]
        for (data in message.weatherDatas) {
            if (TextUtils.equals(data.date, targetDate)) return data
        }
        return null
    }

    private fun buildForecastList(message: RobotMessage): List<WeatherResultData>? {
        if (CommonUtil.isEmptyList(message.weatherDatas)) return null
        val targetDate = getDateOnly(message.date)
        val source: List<WeatherResultData> = if (TextUtils.isEmpty(targetDate)) {
            // With no date, index 0 is the featured day, so the grid starts at index 1. Example:
            // five entries give indexes 1 to 4, cut to 1, 2 and 3.
            message.weatherDatas.subList(1, message.weatherDatas.size)
        } else {
            // With a date, every entry for that day is left out, not just the first. Example: five
            // entries with the match at index 2 leave 0, 1, 3 and 4, cut to 0, 1 and 3.
            message.weatherDatas.filter { data -> !TextUtils.equals(data.date, targetDate) }
        }
        return limitForecastDays(source)
    }

    private fun limitForecastDays(list: List<WeatherResultData>): List<WeatherResultData> {
        val limit = if (list.size > 3) 3 else list.size
        // Returns a view over at most the first three entries of the given list, not a copy.
        return list.subList(0, limit)
    }

    private fun getDateOnly(date: String?): String? {
        if (date == null) return null
        // Strings of ten characters or fewer are returned whole; longer ones keep only their first
        // ten characters.
        return if (date.length > 10) date.substring(0, 10) else date
    }

    /**
     * Does nothing, so releaseHolders leaves weather rows as they are.
     */
    override fun reset() {
    }
}
